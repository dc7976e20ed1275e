package com.welrevik.filepicker.core;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns picked files into OkHttp request bodies for upload.
 */
public final class FileConverter {

    private static final FileConverter INSTANCE = new FileConverter();

    private FileConverter() {
    }

    public static FileConverter getInstance() {
        return INSTANCE;
    }

    /** Any image type; the server reads the real format from the file itself. */
    public MediaType getFileMediaType() {
        return MediaType.get("image/*");
    }

    /** The body streams the file when the request is sent, so the file must still exist then. */
    public RequestBody toRequestBody(File file, MediaType mediaType) {
        return RequestBody.create(file, mediaType);
    }
}
