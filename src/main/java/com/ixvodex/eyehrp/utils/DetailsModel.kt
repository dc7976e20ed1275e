/*
 * Holds one reported record as non-null, mutable strings: the type, customer details, device make
 * and model, and two IMEI values.
 */
package com.ixvodex.eyehrp.utils

class DetailsModel
    (
    var reportedtype: String,
    var reportedcustomer: String,
    var reportedmobile: String,
    var reportedcnic: String,
    var reportedmake: String,
    var reported_model: String,
    var reportedimei1: String,
    var reported_imei2: String

)
