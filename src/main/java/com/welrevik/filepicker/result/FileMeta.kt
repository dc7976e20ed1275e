package com.welrevik.filepicker.result

import java.io.File

/**
 * A picked file: the name the source gave it (if any) and its copy on local storage.
 */
open class FileMeta(val name: String?, val file: File)
