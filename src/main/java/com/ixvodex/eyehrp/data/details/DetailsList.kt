/*
 * Gson fills each entry with eight String properties, each read from the JSON key named in its
 * annotation.
 */
package com.ixvodex.eyehrp.data.details

import com.google.gson.annotations.SerializedName

data class DetailsList(
    @SerializedName("reportedtype")
    val reportedtype:String,
    @SerializedName("reportedcustomer")
    val reportedcustomer:String,
    @SerializedName("reportedmobile")
    val reportedmobile:String,
    @SerializedName("reportedcnic")
    val reportedcnic:String,
    @SerializedName("reportedmake")
    val reportedmake:String,
    @SerializedName("reported_model")
    val reported_model:String,
    @SerializedName("reportedimei1")
    val reportedimei1:String,
    @SerializedName("reported_imei2")
    val reported_imei2:String

) {


}
