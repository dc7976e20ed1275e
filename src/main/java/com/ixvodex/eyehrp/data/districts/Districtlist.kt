/*
 * Gson fills one district's id and name, both kept as strings.
 */
package com.ixvodex.eyehrp.data.districts

import com.google.gson.annotations.SerializedName

data class Districtlist(
    @SerializedName("districtid")
    val districtid: String,
    @SerializedName("districtname")
    val districtname: String

){
    /**
     * String conversion yields only districtname and leaves the id out.
     */
    override fun toString(): String {
        return districtname
    }
}
