/*
 * Marks a FileMeta as an image; it adds nothing and passes name and file straight to FileMeta.
 */
package com.welrevik.filepicker.result

import java.io.File

class ImageMeta(name: String?, file: File) : FileMeta(name, file)
