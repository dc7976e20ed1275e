/*
 * Gson reads the districtlist array into Districtlist items beside an integer success value.
 */
package com.ixvodex.eyehrp.data.districts

import com.google.gson.annotations.SerializedName

data  class Districts(

    @SerializedName("districtlist")
    val districtlist: List<Districtlist>,
    @SerializedName("success")
    val success: Int

) {
}
