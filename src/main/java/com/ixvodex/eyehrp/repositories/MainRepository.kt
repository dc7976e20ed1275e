/*
 * Forwards each server request to RetrofitService and returns the Retrofit Call without running
 * it, so callers must enqueue or execute it themselves, and each Call runs at most once. Most
 * methods take a caller-built String-to-Any map as the request data; the image upload takes a
 * prepared multipart part, getThanaas takes a district id string, and getCities takes nothing.
 */
package com.ixvodex.eyehrp.repositories

import com.ixvodex.eyehrp.api.RetrofitService
import com.ixvodex.eyehrp.data.account_status.AccountStatus
import com.ixvodex.eyehrp.data.details.DetailsResponse
import com.ixvodex.eyehrp.data.districts.Districts
import com.ixvodex.eyehrp.data.image_response.ImageResponse
import com.ixvodex.eyehrp.data.imei_response.ImeiResponse
import com.ixvodex.eyehrp.data.login_response.LoginResponse
import com.ixvodex.eyehrp.data.sell_response.SellResponse
import com.ixvodex.eyehrp.data.seller_response.SellerRegistrationResponse
import com.ixvodex.eyehrp.data.thanaa.Thanaas

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.Call

class MainRepository constructor(private val retrofitService: RetrofitService) {

    fun userLogin(map: HashMap<String, Any>): Call<LoginResponse> {
        return retrofitService.loginUser(map)
    }

    fun userDetails(map: HashMap<String, Any>): Call<DetailsResponse> {
        return retrofitService.getDetails(map)
    }

    fun sellerRegistration(map: HashMap<String, Any>): Call<SellerRegistrationResponse> {
        return retrofitService.sellerRegister(map)
    }

    /**
     * The reply is parsed as LoginResponse, not as the SellerRegistrationResponse that
     * registration gets back.
     */
    fun sellerUpdate(map: HashMap<String, Any>): Call<LoginResponse> {
        return retrofitService.sellerUpdate(map)
    }

    /**
     * The caller builds the part, including its form field name and file body.
     */
    fun addSaleImage(part: MultipartBody.Part): Call<ImageResponse> {
        return retrofitService.uploadFiles(part)
    }

    fun getCities(): Call<Districts> {
        return retrofitService.getDistricts()
    }

    fun getThanaas(districtID: String): Call<Thanaas> {
        return retrofitService.thanaas(districtID)
    }

    fun sellPost(map: HashMap<String, Any>): Call<SellResponse> {
        return retrofitService.sellPost(map)
    }

    fun checkImei(map: HashMap<String, Any>): Call<ImeiResponse> {
        return retrofitService.checkImei(map)
    }

    /**
     * The reply reuses SellResponse, the same shape that sellPost gets back.
     */
    fun updatePassword(map: HashMap<String, Any>): Call<SellResponse> {
        return retrofitService.updatePassword(map)
    }

    fun checkAccountStatus(map: HashMap<String, Any>): Call<AccountStatus> {
        return retrofitService.checkAccountStatus(map)
    }


}
