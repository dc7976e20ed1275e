// Stand-in for the ImagePicker library (com.github.dhaval2404.imagepicker), which no package
// registry serves here; it has only the members this app calls.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Builds a camera intent (ACTION_IMAGE_CAPTURE) whose output goes to a new file in the cache
 * directory; the chosen settings travel as extras. The caller launches the intent and reads the
 * picked file's Uri from the result's data.
 */
class ImagePicker {

    companion object {
        /** Result code of a failed pick; the message is in EXTRA_ERROR. */
        const val RESULT_ERROR = 64

        const val EXTRA_ERROR = "extra.error"
        private const val EXTRA_CAMERA_ONLY = "extra.camera_only"
        private const val EXTRA_CROP = "extra.crop"
        private const val EXTRA_MAX_SIZE_KB = "extra.max_size"
        private const val EXTRA_MAX_WIDTH = "extra.max_width"
        private const val EXTRA_MAX_HEIGHT = "extra.max_height"

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)

        @JvmStatic
        fun getError(data: Intent?): String =
            data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error"
    }

    class Builder(private val activity: Activity) {
        private var cameraOnly = false
        private var crop = false
        private var maxSizeKb = 0
        private var maxWidth = 0
        private var maxHeight = 0

        fun cameraOnly(): Builder {
            cameraOnly = true
            return this
        }

        fun crop(): Builder {
            crop = true
            return this
        }

        /** Target size of the result in KB. */
        fun compress(maxSize: Int): Builder {
            maxSizeKb = maxSize
            return this
        }

        fun maxResultSize(width: Int, height: Int): Builder {
            maxWidth = width
            maxHeight = height
            return this
        }

        fun createIntent(onResult: (Intent) -> Unit) {
            val output = File(activity.cacheDir, "IMG_${System.currentTimeMillis()}.jpg")
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output))
                putExtra(EXTRA_CAMERA_ONLY, cameraOnly)
                putExtra(EXTRA_CROP, crop)
                putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb)
                putExtra(EXTRA_MAX_WIDTH, maxWidth)
                putExtra(EXTRA_MAX_HEIGHT, maxHeight)
            }
            onResult(intent)
        }
    }
}
