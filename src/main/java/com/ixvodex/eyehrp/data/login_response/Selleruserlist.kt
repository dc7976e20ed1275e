/*
 * Holds one user record that Gson reads from JSON, with every field kept as a string, including
 * the id, status and token.
 */
package com.ixvodex.eyehrp.data.login_response

import com.google.gson.annotations.SerializedName

/**
 * Each property takes the JSON key named in its annotation; usershopaddress reads the key
 * usershopaddres, so renaming the property must leave that annotation unchanged.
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
    @SerializedName("username")
    val username: String,
    @SerializedName("usershopaddres")
    val usershopaddress: String,
    @SerializedName("userstatus")
    val userstatus: String,
    @SerializedName("usertitle")
    val usertitle: String,
    @SerializedName("usertoken")
    val usertoken: String,
    @SerializedName("usershopname")
    val usershopname: String,
    @SerializedName("usermarketname")
    val usermarketname: String
)
