/*
 * One list entry: Gson maps the gadgetstolen JSON key to a string.
 */
package com.ixvodex.eyehrp.data.imei_response

import com.google.gson.annotations.SerializedName

data class Gadgetstolenlist(
    @SerializedName("gadgetstolen")
    val gadgetstolen: String
)
