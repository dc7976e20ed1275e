/*
 * Declares the app's HTTP calls to its PHP backend and builds one shared Retrofit client for them.
 * Callers get the service from getInstance, call a method to get a Call, and then execute or
 * enqueue it. Gson parses each reply into the matching data class. Most endpoints are form-encoded
 * POSTs whose field names come only from the caller's map, so the interface fixes no request
 * fields for them.
 */
package com.ixvodex.eyehrp.api

import android.content.Context

import com.ixvodex.eyehrp.data.account_status.AccountStatus
import com.ixvodex.eyehrp.data.details.DetailsResponse
import com.ixvodex.eyehrp.data.districts.Districts
import com.ixvodex.eyehrp.data.image_response.ImageResponse
import com.ixvodex.eyehrp.data.imei_response.ImeiResponse
import com.ixvodex.eyehrp.data.login_response.LoginResponse
import com.ixvodex.eyehrp.data.sell_response.SellResponse
import com.ixvodex.eyehrp.data.seller_response.SellerRegistrationResponse
import com.ixvodex.eyehrp.data.thanaa.Thanaas
import com.ixvodex.eyehrp.utils.NetworkConnectionInterceptor
import com.google.gson.GsonBuilder

import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface RetrofitService {

    /**
     * Paths are relative, so each one resolves against the base URL chosen in getInstance.
     */
    @GET("api/api_get_district.php")
    fun getDistricts():Call<Districts>

    /**
     * The district id is sent as a query parameter, so districtid 5 requests
     * api/api_get_thana.php?districtid=5.
     */
    @GET("api/api_get_thana.php")
    fun thanaas(@Query("districtid")districtid:String
    ):Call<Thanaas>

    /**
     * The part is passed whole, so the caller sets its form field name and file name when building
     * it.
     */
    @Multipart
    @POST("api/api_image_upload.php")
    fun uploadFiles(
        @Part file: MultipartBody.Part?
    ): Call<ImageResponse>

    /**
     * Each map entry is sent as one form field, with its value converted to a string.
     */
    @FormUrlEncoded
    @POST("api/api_seller_add.php")
    fun sellerRegister(@FieldMap hashMap: HashMap<String, Any>):Call<SellerRegistrationResponse>

    @FormUrlEncoded
    @POST("api/api_get_sellerprofile.php")
    fun checkAccountStatus(@FieldMap hashMap: HashMap<String, Any>):Call<AccountStatus>

    @FormUrlEncoded
    @POST("api/api_sellerprofile_update.php")
    fun sellerUpdate(@FieldMap hashMap: HashMap<String, Any>):Call<LoginResponse>

    @FormUrlEncoded
    @POST("api/api_selleruser_login.php")
    fun loginUser(@FieldMap hashMap: HashMap<String, Any>):Call<LoginResponse>

    @FormUrlEncoded
    @POST("api/api_sellerpassword_update.php")
    fun updatePassword(@FieldMap hashMap: HashMap<String, Any>):Call<SellResponse>

    @FormUrlEncoded
    @POST("api/api_gadget_add.php")
    fun sellPost(@FieldMap hashMap: HashMap<String,Any>):Call<SellResponse>

    @FormUrlEncoded
    @POST("api/api_gadget_detail.php")
    fun checkImei(@FieldMap hashMap: HashMap<String, Any>):Call<ImeiResponse>

    @FormUrlEncoded
    @POST("api/api_gadget_seller_logs.php")
    fun getDetails(@FieldMap hashMap: HashMap<String, Any>):Call<DetailsResponse>

    /**
     * Caches a single service in a public var, which stays null until the first getInstance call.
     */
    companion object {
        var retrofitService: RetrofitService? = null
        const val BASEURL = "https://backend.example/EMobileEye/"
        // It is used with TimeUnit.SECONDS below, so each timeout is 3000 seconds, which is 50
        // minutes.
        private val TIME_OUT = 3000L
        fun getInstance(context: Context): RetrofitService {
            // Only the first call builds the client, so the interceptor keeps the context passed
            // then, and later calls ignore their argument.
            if (retrofitService == null) {
                val okHttpClient = OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                val logging = HttpLoggingInterceptor()
                //set your desired log level
                logging.level = HttpLoggingInterceptor.Level.BASIC

                // OkHttp runs application interceptors in the order they were added, so logging
                // sees each request before NetworkConnectionInterceptor does.
                okHttpClient.addInterceptor(logging)
                okHttpClient.addInterceptor(NetworkConnectionInterceptor(context))
                // Lenient mode lets Gson accept JSON that strict parsing would reject, such as
                // unquoted names.
                val gson =
                    GsonBuilder()
                        .setLenient()
                        .create()
                // A system property named eyehrp.baseUrl replaces BASEURL when it is set, and
                // Retrofit throws if the chosen URL does not end with a slash.
                val retrofit = Retrofit.Builder()
                    .baseUrl(System.getProperty("eyehrp.baseUrl", BASEURL))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient.build())
                    .build()
                retrofitService = retrofit.create(RetrofitService::class.java)

            }
            // This is non-null here because the branch above assigns it whenever it was null.
            return retrofitService!!
        }
    }
}
