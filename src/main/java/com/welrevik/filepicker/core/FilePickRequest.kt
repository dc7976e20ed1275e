package com.welrevik.filepicker.core

import android.content.Intent
import android.net.Uri
import com.welrevik.filepicker.result.FileMeta
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FilePickRequest(
  val decoder: FileDecoder,
  val onFilePicked: (FileMeta?) -> Unit,
  val dataUri: String?,
) : PickRequest {

  /**
   * The mime type to be used for picking any file.
   */
  val mimeType: String = "*/*"

  override fun createIntent(): Intent =
   Intent(Intent.ACTION_GET_CONTENT)
    .apply {
      // A blank or null dataUri leaves only the type set; otherwise the parsed URI becomes the
      // intent data alongside the same wildcard type.
      if (dataUri.isNullOrBlank()) {
        type = mimeType
      } else {
        setDataAndType(Uri.parse(dataUri), mimeType)
      }
    }

  override suspend fun onPicked(uri: Uri) {
    val fileFlow = decoder.decode(uri)
    // Only the last value the flow emits is kept; an empty flow leaves result null when
    // onFilePicked is called.
    var result: FileMeta? = null
    fileFlow.collect {
      result = it
    }

    // The callback runs on the main dispatcher after collection finishes.
    withContext(Dispatchers.Main) { onFilePicked(result) }
  }
}
