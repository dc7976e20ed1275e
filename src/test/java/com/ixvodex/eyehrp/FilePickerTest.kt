/*
 * Covers the file picker library: pickImage must copy a chosen file into the app cache and return
 * it on the main thread, and the converter's request body must carry a file's bytes with its media
 * type. answerPick, which other test files also use, writes a small file to filesDir. It then
 * confirms that the activity's last for-result request was ACTION_GET_CONTENT and answers it with
 * RESULT_OK and that file's uri.
 */
package com.ixvodex.eyehrp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import com.welrevik.filepicker.core.FileConverter
import com.welrevik.filepicker.core.FilePicker
import com.welrevik.filepicker.result.ImageMeta
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Answers the activity's pending GET_CONTENT request with a file uri to a new photo.jpg. */
internal fun answerPick(activity: Activity): File {
    // The bytes only have to come through the copy unchanged; they are compared, not parsed.
    val photo = File(activity.filesDir, "photo.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 7, -1, -39)) }
    val request = shadowOf(activity).nextStartedActivityForResult
    assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    return photo
}

@RunWith(RobolectricTestRunner::class)
class FilePickerTest : AppTest() {

    @Test
    fun pickImageCopiesThePickIntoTheCacheAndHandsItBackOnTheMainThread() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        // The picker is obtained after create() and before start(), the window in which the
        // activity result API accepts registrations.
        val picker = FilePicker.getInstance(controller.get())
        val activity = controller.start().resume().get()
        var picked: ImageMeta? = null
        var onMain = false
        // The callback records its own looper so that delivery on the main thread can be asserted.
        picker.pickImage { picked = it; onMain = Looper.myLooper() == Looper.getMainLooper() }
        val photo = answerPick(activity)
        waitUntil("the pick") { picked != null }
        assertEquals(listOf("photo.jpg", app.cacheDir, true), listOf(picked!!.name, picked!!.file.parentFile, onMain))
        assertArrayEquals(photo.readBytes(), picked!!.file.readBytes())
    }

    @Test
    fun theUploadBodyCarriesTheFileBytesWithTheConvertersMediaType() {
        val file = File(app.cacheDir, "shot.png").apply { writeBytes(byteArrayOf(9, 8, 7, 6)) }
        val converter = FileConverter.getInstance()
        val body = converter.toRequestBody(file, converter.fileMediaType)
        assertEquals(converter.fileMediaType, body.contentType())
        assertArrayEquals(file.readBytes(), Buffer().also { body.writeTo(it) }.readByteArray())
    }
}
