/*
 * Gson-mapped id and name entry whose toString returns only thananame, so anything printing an
 * entry shows the name alone.
 */
package com.ixvodex.eyehrp.data.thanaa

import com.google.gson.annotations.SerializedName

data class Thanalist(
    @SerializedName("thanaid")
    val thanaid: String,
    @SerializedName("thananame")
    val thananame: String
) {
    override fun toString(): String {
        return thananame
    }
}
