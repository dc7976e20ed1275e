/*
 * Holds the string keys for the user's profile fields, shop details, status, token and image.
 */
package com.ixvodex.eyehrp.utils

/**
 * Each key is a var, so code that writes an entry and code that reads it must use the same current
 * value.
 */
object Constants {
    var USERID = "userid"
    var USERNAME = "username"
    var USERTITLE = "usertitle"
    var USERCNIC = "usercnic"
    var USERCONTACT = "usercontact"
    var USEREMAIL = "useremail"
    var USERSHOPNAME = "usershopname"
    var SHOPMARKETNAME = "usershopmarket"
    var USERSHOPADDRESS = "usershopaddress"
    var USERSTATUS = "userstatus"
    var USERTOKEN = "usertoken"
    var USERIMAGE = "userimage"
}
