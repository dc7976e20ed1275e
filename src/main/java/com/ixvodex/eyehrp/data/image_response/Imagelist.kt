/*
 * Gson reads one image list entry holding a single storeimage string.
 */
package com.ixvodex.eyehrp.data.image_response

import com.google.gson.annotations.SerializedName

data class Imagelist(
    @SerializedName("storeimage")
    val storeimage: String
)
