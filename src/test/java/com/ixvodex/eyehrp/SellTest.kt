/*
 * Tests SellActivity, where a sale is recorded with up to three photos. Each photo slot's camera
 * capture is uploaded, its label is set and a success alert is shown. A full sale is stored with
 * each photo name under its own key and is then listed by Details. An upload answer with no images
 * stores no name, and empty fields are reported one at a time in form order. takePhoto, also used
 * by ImeiCheckTest, runs the pick, checks that it asked for ACTION_IMAGE_CAPTURE, answers with a
 * cache file of known bytes and returns those bytes for comparison.
 */
package com.ixvodex.eyehrp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixvodex.eyehrp.data.image_response.ImageResponse
import com.ixvodex.eyehrp.ui.Details
import com.ixvodex.eyehrp.ui.SellActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Takes a photo for the slot opened by [pick]: answers the camera intent with a file, as the picker does. */
fun takePhoto(screen: Activity, name: String, pick: () -> Unit): ByteArray {
    pick()
    val camera = shadowOf(screen).nextStartedActivityForResult.intent
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
    // The bytes derive from the name, so each slot's upload is distinct: the name "customer" gives
    // "jpeg of customer".
    val bytes = "jpeg of $name".toByteArray()
    val photo = File(screen.cacheDir, "$name.jpg").apply { writeBytes(bytes) }
    shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    return bytes
}

@RunWith(RobolectricTestRunner::class)
class SellTest : AppTest() {
    /**
     * Form order matters: the validation test expects the errors in exactly this sequence.
     */
    private val fields = listOf(
        R.id.customername to "Enter username", R.id.customermobile to "Enter mobile",
        R.id.customercnic to "Enter cnic", R.id.phonemake to "Enter phone make",
        R.id.phonemodel to "Enter phone model", R.id.imei1 to "Enter imei 1", R.id.imei2 to "Enter imei 2"
    )

    private fun sell() = Robolectric.buildActivity(SellActivity::class.java).setup().get()

    @Test
    fun eachPhotoSlotUploadsItsPictureAndShowsIt() {
        val sell = sell()
        val slots = listOf(
            Triple(sell::imagePick, sell::uploadedImageName, R.id.customerimage to "Customer Image"),
            Triple(sell::imagePick2, sell::uploadedImageName2, R.id.buyerimage to "Buyer Image"),
            Triple(sell::imagePick3, sell::uploadedImageName3, R.id.citizencinicimage to "Customer Cnic image")
        )
        for ((pick, uploaded, label) in slots) {
            // pick.name is the reference's function name, such as "imagePick2", so each slot
            // writes its own file.
            val bytes = takePhoto(sell, pick.name) { pick(View(sell)) }
            waitUntil("upload of ${pick.name}") { uploaded() != null }
            assertArrayEquals(bytes, server.uploadedImage(uploaded()!!))
            assertEquals(label.second, sell.findViewById<TextView>(label.first)!!.text.toString())
            assertEquals("Image Uploaded Successfully", latestAlert()!!.contentText)
        }
    }

    @Test
    fun aSaleIsSavedForTheSellerWithItsPhotosThenListedInDetailsAndTheFormCloses() {
        signedInSeller()
        val sell = sell()
        takePhoto(sell, "customer") { sell.imagePick(View(sell)) }
        // The buyer slot is left empty so that its key can be checked to arrive as null.
        takePhoto(sell, "cnic") { sell.imagePick3(View(sell)) }
        waitUntil("the uploads") { sell.uploadedImageName != null && sell.uploadedImageName3 != null }
        val values = listOf("Bilal Khan", "03111234567", "3520198765431", "Samsung", "A52", "356938035643801", "356938035643802")
        fields.zip(values).forEach { (field, value) -> sell.findViewById<EditText>(field.first)!!.setText(value) }
        sell.submitData(View(sell))
        // The alert appears before the form finishes, so closing is awaited separately.
        waitUntil("the sale's answer") { latestAlert()?.titleText == "Success" }
        assertEquals("Record saved successfully", latestAlert()!!.contentText)
        assertFalse(sell.isFinishing)
        waitUntil("the form to close") { sell.isFinishing }
        val saved = server.savedSale(0)
        assertEquals(listOf(sell.uploadedImageName, null, sell.uploadedImageName3), listOf("customerimg", "buyerimg", "cnicimg").map { saved[it] })

        val details = Robolectric.buildActivity(Details::class.java).setup().get()
        waitUntil("today's records") { details.list.isNotEmpty() }
        val row = details.list.single()
        // The row's properties are compared in column order, with the type "sell" first.
        assertEquals(listOf("sell") + values, row.run { listOf(reportedtype, reportedcustomer, reportedmobile,
            reportedcnic, reportedmake, reported_model, reportedimei1, reported_imei2) })
    }

    @Test
    fun anUploadAnswerWithoutImagesStoresNoNameAndStillEndsInItsAlert() {
        val sell = sell()
        // Posting to the view model's LiveData and idling delivers the answer as if an upload had
        // returned.
        sell.viewModel.imageResponse.postValue(ImageResponse(emptyList(), "Uploaded", 1))
        idle()
        assertNull(sell.uploadedImageName)
        assertEquals("Image Uploaded Successfully", latestAlert()!!.contentText)
    }

    @Test
    fun approximateLocationIsEnough() = allowOnlyApproximateLocation { sell() }

    @Test
    fun theFirstEmptyFieldInFormOrderGetsTheErrorAndNothingIsSent() {
        val sell = sell()
        // Each pass submits, expects the error on field i only, then fills that field with "1". On
        // the first pass every field is empty and only the customer name gets an error.
        for ((i, field) in fields.withIndex()) {
            sell.submitData(View(sell))
            assertEquals(field.second, sell.findViewById<EditText>(field.first)!!.error)
            fields.drop(i + 1).forEach { assertNull(sell.findViewById<EditText>(it.first)!!.error) }
            assertNull(latestAlert())
            sell.findViewById<EditText>(field.first)!!.setText("1")
        }
    }
}
