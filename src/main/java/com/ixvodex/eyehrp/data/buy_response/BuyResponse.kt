/*
 * Gson fills this immutable holder from a reply's message and success fields.
 */
package com.ixvodex.eyehrp.data.buy_response

import com.google.gson.annotations.SerializedName

data class BuyResponse(

    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Int


) {
}
