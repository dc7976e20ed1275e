package com.welrevik.filepicker.core

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.welrevik.filepicker.result.FileMeta
import com.welrevik.filepicker.result.ImageMeta
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Copies picked content into the app's cache directory, so callers get a real File they can
 * upload or share through the FileProvider.
 */
internal class FileDecoder(private val context: Context) {

    /**
     * Emits one ImageMeta for the copy of uri. Fails with FileNotFoundException when the resolver
     * cannot open it.
     */
    fun decode(uri: Uri): Flow<FileMeta> = flow {
        val resolver = context.contentResolver
        val name = withExtension(displayName(uri) ?: uri.lastPathSegment ?: "picked", uri)
        val target = uniqueFile(context.cacheDir, name)
        val input = resolver.openInputStream(uri) ?: throw FileNotFoundException("Cannot open $uri")
        input.use { source ->
            target.outputStream().use { source.copyTo(it) }
        }
        emit(ImageMeta(name, target))
    }.flowOn(Dispatchers.IO)

    private fun displayName(uri: Uri): String? = try {
        context.contentResolver
            .query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor ->
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
            ?.takeIf { it.isNotBlank() }
    } catch (e: Exception) {
        // Not every uri has a provider that answers queries (a file uri has none).
        null
    }

    // A name without an extension gets one from the resolver's MIME type, so the FileProvider
    // can report a type for the copy later; a slash would make it a path, so it is replaced.
    private fun withExtension(rawName: String, uri: Uri): String {
        val name = rawName.replace('/', '_')
        if (name.substringAfterLast('.', "").isNotEmpty()) return name
        val type = try {
            context.contentResolver.getType(uri)
        } catch (e: Exception) {
            null
        }
        val ext = type?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
        return if (ext.isNullOrEmpty()) name else "$name.$ext"
    }

    // photo.jpg, then photo_1.jpg, photo_2.jpg ... so an earlier copy is never overwritten.
    private fun uniqueFile(dir: File, name: String): File {
        var file = File(dir, name)
        val base = name.substringBeforeLast('.')
        val ext = name.substringAfterLast('.', "")
        var n = 1
        while (file.exists()) {
            file = File(dir, if (ext.isEmpty()) "${base}_$n" else "${base}_$n.$ext")
            n++
        }
        return file
    }
}
