/*
 * Gson builds this from a JSON reply carrying gadgetstolen entries, an integer success field and a
 * message.
 */
package com.ixvodex.eyehrp.data.imei_response

import com.google.gson.annotations.SerializedName

data class ImeiResponse(
    @SerializedName("gadgetstolenlist")
    val gadgetstolenlist: List<Gadgetstolenlist>,
    @SerializedName("success")
    val success: Int,
    @SerializedName("message")
    val message: String
)
