/*
 * Gson-mapped reply holding a server message and an integer success value.
 */
package com.ixvodex.eyehrp.data.sell_response

import com.google.gson.annotations.SerializedName

data class SellResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Int
)
