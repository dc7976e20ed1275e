package c

import android.content.Intent
import android.net.Uri

/**
 * A picking request: the intent to launch, and what to do with the picked uri.
 */
internal interface e {
    fun a(): Intent

    suspend fun a(uri: Uri)
}
