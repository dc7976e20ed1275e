package com.welrevik.filepicker.core

import android.app.Activity
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.welrevik.filepicker.result.ImageMeta
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lets the user pick content and hands back a copy of it in the app's cache. It registers an
 * activity-result launcher, so it must be created before the activity is started (in onCreate).
 */
class FilePicker private constructor(private val activity: ComponentActivity) {

    // The request whose intent was launched last; its onPicked(uri) handles the result.
    private var pending: PickRequest? = null

    private val launcher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val request = pending
        pending = null
        val uri = result.data?.data
        // A cancelled pick, or one without a uri, does nothing.
        if (result.resultCode == Activity.RESULT_OK && uri != null && request != null) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Copies the content, then calls back on the main thread.
                    request.onPicked(uri)
                } catch (e: Exception) {
                    Log.e(TAG, "Could not read the picked file $uri", e)
                }
            }
        }
    }

    /**
     * Opens the system picker; onImagePicked receives the copied file on the main thread.
     */
    fun pickImage(onImagePicked: (ImageMeta?) -> Unit) {
        val request = FilePickRequest(FileDecoder(activity), { onImagePicked(it as? ImageMeta) }, null)
        pending = request
        launcher.launch(request.createIntent())
    }

    companion object {
        private const val TAG = "FilePicker"

        /** A new picker bound to this activity. */
        @JvmStatic
        fun getInstance(activity: ComponentActivity): FilePicker = FilePicker(activity)
    }
}
