package com.welrevik.filepicker.core

import android.content.Intent
import android.net.Uri

/**
 * A picking request: the intent to launch, and what to do with the picked uri.
 */
internal interface PickRequest {
    fun createIntent(): Intent

    suspend fun onPicked(uri: Uri)
}
