/*
 * Gson-mapped reply pairing an integer success value with its list of Thanalist entries.
 */
package com.ixvodex.eyehrp.data.thanaa

import com.google.gson.annotations.SerializedName

data class Thanaas(
    @SerializedName("success")
    val success: Int,
    @SerializedName("thanalist")
    val thanalist: List<Thanalist>,
)
