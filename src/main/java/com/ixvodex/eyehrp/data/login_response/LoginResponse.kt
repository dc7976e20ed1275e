/*
 * Gson builds this from a JSON reply: selleruserlist entries, an integer success field and a
 * message.
 */
package com.ixvodex.eyehrp.data.login_response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("selleruserlist")
    val selleruserlist: List<Selleruserlist>,
    @SerializedName("success")
    val success: Int,
    @SerializedName("message")
    val message: String
)
