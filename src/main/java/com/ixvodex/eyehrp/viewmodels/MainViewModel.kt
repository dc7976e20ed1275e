/*
 * Connects screens to MainRepository. Each public method starts one asynchronous Retrofit call
 * with enqueue and returns at once. The callback later publishes the outcome through postValue on
 * one of the LiveData fields below. A parsed body whose success equals 1 goes to the method's own
 * field. Server messages, transport failures and, for two calls, HTTP error replies all go to the
 * single shared errorMessage. Calls are neither cancelled nor ordered against each other, so
 * results arrive in whatever order the server answers, and an observer of errorMessage cannot tell
 * which request produced a given text.
 */
package com.ixvodex.eyehrp.viewmodels

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixvodex.eyehrp.data.account_status.AccountStatus
import com.ixvodex.eyehrp.data.details.DetailsList
import com.ixvodex.eyehrp.data.details.DetailsResponse
import com.ixvodex.eyehrp.data.districts.Districtlist
import com.ixvodex.eyehrp.data.districts.Districts
import com.ixvodex.eyehrp.data.image_response.ImageResponse
import com.ixvodex.eyehrp.data.imei_response.ImeiResponse
import com.ixvodex.eyehrp.data.login_response.LoginResponse
import com.ixvodex.eyehrp.data.login_response.Selleruserlist
import com.ixvodex.eyehrp.data.sell_response.SellResponse
import com.ixvodex.eyehrp.data.seller_response.SellerRegistrationResponse
import com.ixvodex.eyehrp.data.thanaa.Thanaas
import com.ixvodex.eyehrp.data.thanaa.Thanalist
import com.ixvodex.eyehrp.repositories.MainRepository
import com.ixvodex.eyehrp.utils.NoConnectivityException

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The only constructor takes a repository, so instances must come from a ViewModelProvider factory
 * or similar rather than the default no-argument creation.
 */
class MainViewModel(private val repository: MainRepository) : ViewModel(){
    /**
     * Written by both userLogin and sellerUpdate, so one observer reacts the same way to a fresh
     * login and to an updated seller profile.
     */
    val userList = MutableLiveData<List<Selleruserlist>>()
    val userdetails = MutableLiveData<List<DetailsList>>()
    /**
     * Shared by every request below. postValue keeps only the latest value when several posts land
     * before the main thread runs, so two near-simultaneous failures can surface as a single
     * message.
     */
    val errorMessage = MutableLiveData<String>()
    val storeResponse = MutableLiveData<SellerRegistrationResponse>()
    val accountResponse = MutableLiveData<AccountStatus>()
    val profileResponse = MutableLiveData<LoginResponse>()
    val sellResponse = MutableLiveData<SellResponse>()
    /**
     * Has the same type as sellResponse but is a separate field, so a password change and a sale
     * post never trigger each other's observers.
     */
    val updatePasswordResponse = MutableLiveData<SellResponse>()
    val imeiResponse = MutableLiveData<ImeiResponse>()
    /**
     * The three image fields all receive results from the same upload endpoint. Which one is set
     * depends only on whether uploadImage, uploadImage2 or uploadImage3 was called, which lets a
     * screen track three image slots independently.
     */
    val imageResponse = MutableLiveData<ImageResponse>()
    val imageResponse2 = MutableLiveData<ImageResponse>()
    val imageResponse3 = MutableLiveData<ImageResponse>()
    val districtList = MutableLiveData<List<Districtlist>>()
    val thanaaList = MutableLiveData<List<Thanalist>>()


    /**
     * Loads the district list. A reply whose success is not 1, an HTTP error or a null body posts
     * nothing at all, so the screen keeps whatever list it showed before.
     */
    fun getAllDistricts() {
        repository.getCities().enqueue(object : Callback<Districts> {
            override fun onResponse(
                call: Call<Districts>,
                response: Response<Districts>
            ) {
                if (response.isSuccessful) {
                    // The safe call skips a null body silently; Retrofit can return null here even
                    // for a 2xx reply.
                    response.body()?.let { states ->

                        if (states.success == 1) {
                            districtList.postValue(states.districtlist)
                        }

                    }
                }
            }

            // Runs only when no HTTP response was obtained (network error, conversion error,
            // cancellation); HTTP error codes arrive in onResponse instead.
            override fun onFailure(call: Call<Districts>, t: Throwable) {
                // Connectivity failures get a fixed readable text. Any other throwable uses its
                // message, and Kotlin's toString on a null message yields the literal text null.
                val message = if(t is NoConnectivityException)
                    "No Internet connection!"
                else t.message.toString()
                // Any exception thrown while posting is caught and dropped, so it cannot escape
                // the Retrofit callback; the user then sees no message for this failure.
                try {
                    errorMessage.postValue(message)
                } catch (e: Exception) {

                }
            }
        })
    }

    /**
     * Loads thanaas for one district id, which is passed to the repository unchanged. Unlike
     * getAllDistricts, a reply with success other than 1 posts an empty list, so a dependent
     * picker is cleared when a district has no entries.
     */
    fun getThanaasByDistrict(districtID: String) {
        Log.e("TAG", "cityId: " +districtID )
        repository.getThanaas(districtID).enqueue(object : Callback<Thanaas> {
            override fun onResponse(
                call: Call<Thanaas>,
                response: Response<Thanaas>
            ) {
                // Non-2xx replies fall through here with nothing posted, so neither the list nor
                // errorMessage changes.
                if (response.isSuccessful) {
                    response.body()?.let { thanaa ->
                        Log.e("TAG", "onResponse: "+thanaa )
                        if (thanaa.success == 1)
                            thanaaList.postValue(thanaa.thanalist)
                        else
                            thanaaList.postValue(arrayListOf())

                    }
                }
            }

            override fun onFailure(call: Call<Thanaas>, t: Throwable) {
                val message = if(t is NoConnectivityException)
                    "No Internet connection!"
                else t.message.toString()
                try {
                    errorMessage.postValue(message)
                } catch (e: Exception) {

                }
            }
        })
    }
    /**
     * Sends the login fields as a map to the repository. Success 1 publishes selleruserlist to
     * userList, and any other success value publishes the server's own message to errorMessage. An
     * HTTP error or a null body publishes nothing.
     */
    fun userLogin(request:HashMap<String, Any>) {
        repository.userLogin(request).enqueue(object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                if (response.isSuccessful){
                    // The lambda parameter shadows the outer Retrofit response, so inside this
                    // block the name response refers to the parsed LoginResponse body.
                    response.body()?.let { response ->

                    if (response.success==1){
                        userList.postValue(response.selleruserlist)
                    }
                        else{
                            errorMessage.postValue(response.message)
                        }
                    }
                }

            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                val message = if(t is NoConnectivityException)
                    "No Internet connection!"
                else t.message.toString()
                try {
                    errorMessage.postValue(message)
                } catch (e: Exception) {

                }
            }
        })
    }
    /**
     * Follows the same flow as userLogin but for detail rows: success 1 fills userdetails,
     * otherwise the server's message goes to errorMessage.
     */
    fun userDetails(request:HashMap<String, Any>) {
        repository.userDetails(request).enqueue(object : Callback<DetailsResponse> {
            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                if (response.isSuccessful){
                    response.body()?.let { response ->

                        if (response.success==1){
                            userdetails.postValue(response.detaillist)
                        }
                        else{
                            errorMessage.postValue(response.message)
                        }
                    }
                }

            }

            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                val message = if(t is NoConnectivityException)
                    "No Internet connection!"
                else t.message.toString()
                try {
                    errorMessage.postValue(message)
                } catch (e: Exception) {

                }
            }
        })
    }

    /**
     * Registers a store. Unlike most calls here, it also reports non-2xx HTTP replies through a
     * fixed generic text, so every outcome except a null body reaches some observer.
     */
    fun registerStore(request:HashMap<String, Any>) {
        repository.sellerRegistration(request).enqueue(object : Callback<SellerRegistrationResponse> {
            override fun onResponse(call: Call<SellerRegistrationResponse>, response: Response<SellerRegistrationResponse>) {
                if (response.isSuccessful){
                    response.body()?.let { response ->
                        Log.e("TAG", "status: " +response )
                        if (response.success==1){
                            // Posts the whole response object rather than a list, so observers can
                            // read any field of the registration reply.
                            storeResponse.postValue(response)
                        }
                        else{
                            errorMessage.postValue(response.message)
                        }
                    }
                }else{
                    // Fires for any non-2xx status; the error body is not read, so the server's
                    // own explanation is not shown.
                    errorMessage.postValue("Some thing went wrong, please try again")
                }

            }

            override fun onFailure(call: Call<SellerRegistrationResponse>, t: Throwable) {
                val message = if(t is NoConnectivityException)
                    "No Internet connection!"
                else t.message.toString()
                try {
                    errorMessage.postValue(message)
                } catch (e: Exception) {

                }
            }
        })
    }
    /**
     * Checks account status with the same three-way handling as registerStore: success 1 posts the
     * full AccountStatus, other success values post the server message, and HTTP errors post the
     * generic text.
     */
    fun checkAccount(request:HashMap<String, Any>) {
        repository.checkAccountStatus(request).enqueue(object : Callback<AccountStatus> {
            override fun onResponse(call: Call<AccountStatus>, response: Response<AccountStatus>) {
                if (response.isSuccessful){
                    response.body()?.let { response ->
                        Log.e("TAG", "status: " +response )
                        if (response.success==1){
                            accountResponse.postValue(response)
                        }
                        else{
                            errorMessage.postValue(response.message)
                        }
                    }
                }else{
                    errorMessage.postValue("Some thing went wrong, please try again")
                }

            }

            override fun onFailure(call: Call<AccountStatus>, t: Throwable) {
                val message = if(t is NoConnectivityException)
                    "No Internet connection!"
                else t.message.toString()
                try {
                    errorMessage.postValue(message)
                } catch (e: Exception) {

                }
            }
        })
    }
    /**
     * Posts to userList rather than a field of its own, so an observer set up for login also
     * receives the updated seller data.
     */
    fun sellerUpdate(request:HashMap<String, Any>) {
        repository.sellerUpdate(request).enqueue(object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                if (response.isSuccessful){
                    response.body()?.let { response ->

                        if (response.success==1){
                            userList.postValue(response.selleruserlist)

                        }
                        else{
                            errorMessage.postValue(response.message)
                        }
                    }
                }

            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                val message = if(t is NoConnectivityException)
                    "No Internet connection!"
                else t.message.toString()
                try {
                    errorMessage.postValue(message)
                } catch (e: Exception) {

                }
            }
        })
    }
    /**
     * Submits a sale. Only a body with success 1 reaches sellResponse; other values send the
     * server message to errorMessage, and HTTP errors post nothing.
     */
    fun sellPost(request:HashMap<String, Any>) {
        repository.sellPost(request).enqueue(object : Callback<SellResponse> {
            override fun onResponse(call: Call<SellResponse>, response: Response<SellResponse>) {
                if (response.isSuccessful){
                    response.body()?.let { response ->

                        if (response.success==1){
                            sellResponse.postValue(response)
                        }
                        else{
                            errorMessage.postValue(response.message)
                        }
                    }
                }

            }

            override fun onFailure(call: Call<SellResponse>, t: Throwable) {
                val message = if(t is NoConnectivityException)
                    "No Internet connection!"
                else t.message.toString()
                try {
                    errorMessage.postValue(message)
                } catch (e: Exception) {

                }
            }
        })
    }
    /**
     * Posts every parsed body whatever its success value, so the observer of imeiResponse must
     * inspect the result itself. Only transport failures reach errorMessage.
     */
    fun checkImei(request:HashMap<String, Any>) {
        repository.checkImei(request).enqueue(object : Callback<ImeiResponse> {
            override fun onResponse(call: Call<ImeiResponse>, response: Response<ImeiResponse>) {
                if (response.isSuccessful){
                    response.body()?.let { response ->
                        imeiResponse.postValue(response)
                    }
                }

            }

            override fun onFailure(call: Call<ImeiResponse>, t: Throwable) {
                val message = if(t is NoConnectivityException)
                    "No Internet connection!"
                else t.message.toString()
                try {
                    errorMessage.postValue(message)
                } catch (e: Exception) {

                }
            }
        })
    }
    /**
     * Like checkImei, forwards any parsed body to updatePasswordResponse without checking success,
     * leaving the observer to decide whether the change went through.
     */
    fun updatePassword(request:HashMap<String, Any>) {
        repository.updatePassword(request).enqueue(object : Callback<SellResponse> {
            override fun onResponse(call: Call<SellResponse>, response: Response<SellResponse>) {
                if (response.isSuccessful){
                    response.body()?.let { response ->
                        updatePasswordResponse.postValue(response)
                    }
                }

            }

            override fun onFailure(call: Call<SellResponse>, t: Throwable) {
                val message = if(t is NoConnectivityException)
                    "No Internet connection!"
                else t.message.toString()
                try {
                    errorMessage.postValue(message)
                } catch (e: Exception) {

                }
            }
        })
    }
    /**
     * Uploads one multipart image part through addSaleImage. Success 1 posts to imageResponse,
     * other success values post the server message, and HTTP errors post nothing.
     */
    fun uploadImage(image: MultipartBody.Part) {
        repository.addSaleImage(image).enqueue(object : Callback<ImageResponse> {
            override fun onResponse(call: Call<ImageResponse>, response: Response<ImageResponse>) {
                if (response.isSuccessful){
                    response.body()?.let { response ->
                        Log.e("TAG", "onResponse: "+storeResponse )
                        if (response.success==1){
                            imageResponse.postValue(response)
                        }
                        else{
                            errorMessage.postValue(response.message)
                        }
                    }
                }

            }

            override fun onFailure(call: Call<ImageResponse>, t: Throwable) {
                val message = if(t is NoConnectivityException)
                    "No Internet connection!"
                else t.message.toString()
                try {
                    errorMessage.postValue(message)
                } catch (e: Exception) {

                }
            }
        })
    }
    /**
     * Sends the same request as uploadImage; only the target field differs, so a result for the
     * second image never overwrites the first.
     */
    fun uploadImage2(image: MultipartBody.Part) {
        repository.addSaleImage(image).enqueue(object : Callback<ImageResponse> {
            override fun onResponse(call: Call<ImageResponse>, response: Response<ImageResponse>) {
                if (response.isSuccessful){
                    response.body()?.let { response ->
                        Log.e("TAG", "onResponse: "+storeResponse )
                        if (response.success==1){
                            imageResponse2.postValue(response)
                        }
                        else{
                            errorMessage.postValue(response.message)
                        }
                    }
                }

            }

            override fun onFailure(call: Call<ImageResponse>, t: Throwable) {
                val message = if(t is NoConnectivityException)
                    "No Internet connection!"
                else t.message.toString()
                try {
                    errorMessage.postValue(message)
                } catch (e: Exception) {

                }
            }
        })
    }
    /**
     * Third copy of the upload, publishing to imageResponse3. Because errorMessage is shared, a
     * failure here looks the same to observers as a failure in either of the other two uploads.
     */
    fun uploadImage3(image: MultipartBody.Part) {
        repository.addSaleImage(image).enqueue(object : Callback<ImageResponse> {
            override fun onResponse(call: Call<ImageResponse>, response: Response<ImageResponse>) {
                if (response.isSuccessful){
                    response.body()?.let { response ->
                        Log.e("TAG", "onResponse: "+storeResponse )
                        if (response.success==1){
                            imageResponse3.postValue(response)
                        }
                        else{
                            errorMessage.postValue(response.message)
                        }
                    }
                }

            }

            override fun onFailure(call: Call<ImageResponse>, t: Throwable) {
                val message = if(t is NoConnectivityException)
                    "No Internet connection!"
                else t.message.toString()
                try {
                    errorMessage.postValue(message)
                } catch (e: Exception) {

                }
            }
        })
    }

}
