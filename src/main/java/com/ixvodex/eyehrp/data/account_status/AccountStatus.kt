/*
 * Holds the parsed seller profile reply: a message, an integer success flag and the list of
 * matching seller records.
 */
package com.ixvodex.eyehrp.data.account_status

import com.google.gson.annotations.SerializedName

data class AccountStatus(
    @SerializedName("message")
    val message: String,
    @SerializedName("selleruserlist")
    val selleruserlist: List<Selleruserlist>,
    @SerializedName("success")
    val success: Int
)
