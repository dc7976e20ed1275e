/*
 * Gson fills this from JSON: a list of store image entries, a message and an integer success
 * field.
 */
package com.ixvodex.eyehrp.data.image_response

import com.google.gson.annotations.SerializedName

data class ImageResponse(
    @SerializedName("imagelist")
    val imagelist: List<Imagelist>,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Int
)
