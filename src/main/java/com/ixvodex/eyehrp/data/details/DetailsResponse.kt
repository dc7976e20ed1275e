/*
 * Gson fills detaillist from the gadgetsellerloglist key, alongside the reply's success code and
 * message.
 */
package com.ixvodex.eyehrp.data.details

import com.google.gson.annotations.SerializedName

data class DetailsResponse(
    @SerializedName("gadgetsellerloglist")
    val detaillist:List<DetailsList>,
    @SerializedName("success")
    val success:Int,
    @SerializedName("message")
    val message:String

) {
}
