/*
 * Holds one seller record from the profile reply, with each field a string read from its JSON key.
 */
package com.ixvodex.eyehrp.data.account_status

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null in Kotlin, but Gson builds objects by reflection, so a key missing from
 * the JSON leaves that field null at runtime.
 */
data class Selleruserlist(
    @SerializedName("usercnic")
    val usercnic: String,
    @SerializedName("usercontact")
    val usercontact: String,
    @SerializedName("useremail")
    val useremail: String,
    @SerializedName("userid")
    val userid: String,
    @SerializedName("userimage")
    val userimage: String,
    @SerializedName("usermarketname")
    val usermarketname: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("usershopaddres")
    val usershopaddres: String,
    @SerializedName("usershopname")
    val usershopname: String,
    @SerializedName("userstatus")
    val userstatus: String,
    @SerializedName("usertitle")
    val usertitle: String
)
