/*
 * Gson-mapped reply to seller registration, holding a message and integer success value.
 */
package com.ixvodex.eyehrp.data.seller_response

import com.google.gson.annotations.SerializedName

data class SellerRegistrationResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Int
)
