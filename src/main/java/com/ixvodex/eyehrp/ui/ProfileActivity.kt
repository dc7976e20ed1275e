/*
 * Shows the signed-in seller's profile from stored preferences, lets the user pick and upload a
 * shop image, and sends edited fields to the server. onCreate fills the fields from Prefs, builds
 * the progress dialog and then wires the view model observers, so pDialog and viewModel exist
 * before any pick or submit. A picked image goes to uploadImage, and the returned name is held in
 * uploadedImageName until submitData puts it in the update map. A successful update writes the
 * first returned user back to Prefs and closes the screen after a short success alert, while any
 * error dismisses the progress dialog and shows an error alert.
 */
package com.ixvodex.eyehrp.ui

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.welrevik.filepicker.core.FilePicker
import com.bumptech.glide.Glide
import com.ixvodex.eyehrp.api.RetrofitService
import com.ixvodex.eyehrp.databinding.ActivityProfileBinding
import com.ixvodex.eyehrp.repositories.MainRepository
import com.ixvodex.eyehrp.utils.Constants
import com.ixvodex.eyehrp.viewmodels.MainViewModel
import com.ixvodex.eyehrp.viewmodels.MyViewModelFactory
import com.pixplicity.easyprefs.library.Prefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import taimoor.sultani.sweetalert2.Sweetalert
import java.io.File

class ProfileActivity : AppCompatActivity() {
    lateinit var viewModel: MainViewModel
    var binding: ActivityProfileBinding? = null
    private var filePicker: FilePicker? = null
    var pDialog: Sweetalert? = null
    var uploadedImageName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets light mode as the app-wide default before super.onCreate, so this activity is
        // created with it already applied.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        filePicker = FilePicker.getInstance(this)
        updateUI()
        progressDialog()
        initViewModel()
    }

    private fun updateUI(){
        // A key missing from Prefs shows the text "Not available", which is non-empty and so
        // passes the checks in submitData.
        binding?.Name?.setText(Prefs.getString(Constants.USERTITLE,"Not available"))
        binding?.Mobile?.setText(Prefs.getString(Constants.USERCONTACT,"Not available"))
        binding?.email?.setText(Prefs.getString(Constants.USEREMAIL,"Not available"))
        binding?.shopeName?.setText(Prefs.getString(Constants.USERSHOPNAME,"Not available"))
        binding?.shopeMarketName?.setText(Prefs.getString(Constants.SHOPMARKETNAME,"Not available"))
        binding?.shopeAddressName?.setText(Prefs.getString(Constants.USERSHOPADDRESS,"Not available"))
    }

    private fun initViewModel(){
        val retrofitService = RetrofitService.getInstance(this)

        viewModel = ViewModelProvider(this, MyViewModelFactory(MainRepository(retrofitService))).get(
            MainViewModel::class.java)

        // Each observer launches on the main dispatcher; in the userList observer this is what
        // lets delay suspend without blocking the UI thread.
        viewModel.errorMessage.observe(this, { it ->
            CoroutineScope(Dispatchers.Main).launch {
                pDialog?.dismiss()
                Sweetalert(this@ProfileActivity,Sweetalert.ERROR_TYPE)
                    .setTitleText("Oops...").setContentText(it).show()
            }

        })

        viewModel.imageResponse.observe(this, {
            CoroutineScope(Dispatchers.Main).launch {
                // Only the first entry of imagelist is kept, and an empty list stores no name. This
                // name is what submitData later sends as sellerimg; until an upload succeeds it
                // stays an empty string.
                uploadedImageName = it.imagelist.firstOrNull()?.storeimage ?: ""
                CoroutineScope(Dispatchers.Main).launch {
                    pDialog?.dismiss()
                    Sweetalert(this@ProfileActivity,Sweetalert.SUCCESS_TYPE)
                        .setTitleText("Success...").setContentText("Image Uploaded Successfully").show()
                }
            }
        })

        // Expects a non-empty list, because only it[0] is read. Every stored profile key is
        // overwritten from that first user.
        viewModel.userList.observe(this, {
            CoroutineScope(Dispatchers.Main).launch {
                pDialog?.dismiss()
                Prefs.putString(Constants.USERID, it[0].userid)
                Prefs.putString(Constants.USERNAME, it[0].username)
                Prefs.putString(Constants.USERTITLE, it[0].usertitle)
                Prefs.putString(Constants.USERCNIC, it[0].usercnic)
                Prefs.putString(Constants.USERCONTACT, it[0].usercontact)
                Prefs.putString(Constants.USEREMAIL, it[0].useremail)
                Prefs.putString(Constants.USERSHOPADDRESS, it[0].usershopaddress)
                Prefs.putString(Constants.USERSTATUS, it[0].userstatus)
                Prefs.putString(Constants.USERTOKEN, it[0].usertoken)
                Prefs.putString(Constants.USERIMAGE, it[0].userimage)
                Prefs.putString(Constants.USERSHOPNAME, it[0].usershopname)
                Prefs.putString(Constants.SHOPMARKETNAME, it[0].usermarketname)
                val successDialog = Sweetalert(this@ProfileActivity,Sweetalert.SUCCESS_TYPE)
                    .setTitleText("Success").setContentText("Successfully Updated")
                successDialog.show()
                // The success alert stays visible for 2000 ms, then is dismissed before finish()
                // closes the activity.
                delay(2000)
                successDialog.dismiss()
                finish()
            }
        })
    }

    /**
     * Public and taking a View so it can serve as a click handler; the view itself is ignored.
     */
    fun imagePick(view: View) {
        pickImage()
    }


    private fun pickImage(){
        filePicker!!.pickImage { meta ->

            // A null result, as from a cancelled pick, returns here without an upload.
            val file = meta?.file ?: return@pickImage
            // FileProvider throws IllegalArgumentException if no provider is registered under this
            // authority or the file is outside its configured paths.
            val contentUri = FileProvider.getUriForFile(
                this,
                "com.ixvodex.eyehrp.fileprovider",
                file
            )
            // "upload_doc" is the form-field name the multipart request carries the image under.
            val part = prepareFilePart("upload_doc", file, contentUri)
            CoroutineScope(Dispatchers.Main).launch{
               pDialog?.show()
                // The preview and the "Image Uploaded" label are set right after the upload
                // starts, without waiting for imageResponse.
                viewModel.uploadImage(part)
                Glide.with(this@ProfileActivity).load(file).into(binding?.iv!!)
                binding?.tvImage?.text = "Image Uploaded"
            }

        }
    }

    /**
     * The MIME type comes from the content resolver. For example, a shop.jpg that resolves to
     * image/jpeg gives a part named by partName with filename shop.jpg and Content-Type
     * image/jpeg. If getType returns null, the !! throws.
     */
    private fun prepareFilePart(partName: String, file: File, uri: Uri): MultipartBody.Part {
        val type = contentResolver.getType(uri)
        val requestFile = file.asRequestBody(type!!.toMediaType())
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    private fun progressDialog(){
        pDialog = Sweetalert(this,Sweetalert.PROGRESS_TYPE)
        pDialog!!.progressHelper.barColor = Color.parseColor("#A5DC86")
        pDialog!!.setTitleText("Loading")
        // Back presses cannot close it; only the dismiss calls in the observers and submitData
        // remove it.
        pDialog!!.setCancelable(false)
    }

    fun submitData(view: View) {
        // The trim predicate strips spaces and all control characters at both ends. If binding or
        // the view is null, toString yields the text "null".
        val name = binding?.Name?.text.toString().trim { it <= ' ' }
        val mobile = binding?.Mobile?.text.toString().trim { it <= ' ' }
        val cnic = binding?.cnic?.text.toString().trim { it <= ' ' }
        val email = binding?.email?.text.toString().trim { it <= ' ' }
        val shopName = binding?.shopeName?.text.toString().trim { it <= ' ' }
        val marketName = binding?.shopeMarketName?.text.toString().trim { it <= ' ' }
        val shopAddress = binding?.shopeAddressName?.text.toString().trim { it <= ' ' }


        // Fields are checked in screen order and only the first empty one gets an error and focus,
        // so one error shows per tap.
        if (TextUtils.isEmpty(name)) {
            binding?.Name?.error = "Enter full name"
            binding?.Name?.requestFocus()
            pDialog?.dismiss()
        } else if (TextUtils.isEmpty(mobile)) {
            binding?.Mobile?.error = "Enter mobile no"
            binding?.Mobile?.requestFocus()
            pDialog?.dismiss()
        } else if (TextUtils.isEmpty(email)) {
            binding?.email?.error = "Enter email"
            binding?.email?.requestFocus()
            pDialog?.dismiss()
        } else if (TextUtils.isEmpty(shopName)) {
            binding?.shopeName?.error = "Enter shop name"
            binding?.shopeName?.requestFocus()
            pDialog?.dismiss()
        } else if (TextUtils.isEmpty(marketName)) {
            binding?.shopeMarketName?.error = "Enter market name"
            binding?.shopeMarketName?.requestFocus()
            pDialog?.dismiss()
        }
        else if (TextUtils.isEmpty(shopAddress)) {
            binding?.shopeAddressName?.error = "Enter shop address"
            binding?.shopeAddressName?.requestFocus()
            pDialog?.dismiss()
        } else {
            // Keys are the field names the seller update request is built from; values are the
            // trimmed inputs.
            val map = HashMap<String,Any>()
            map["sellername"] = name
            map["sellermobile"] = mobile
            map["selleremail"] = email
            map["sellershopname"] = shopName
            map["sellermarketname"] = marketName
            map["sellershopaddress"] = shopAddress
            // Holds whatever the last successful upload returned, or an empty string if no image
            // was uploaded in this session.
            map["sellerimg"] = uploadedImageName
            // userid and token come from the stored login, not from the form.
            map["userid"] = Prefs.getString(Constants.USERID)
            map["token"] = Prefs.getString(Constants.USERTOKEN)
            // the session token is kept out of the log
            Log.e("TAG", "submitData: ${map.filterKeys { it != "token" }}", )
            // The outcome arrives later through the userList or errorMessage observers set up in
            // initViewModel.
            viewModel.sellerUpdate(map)
        }
    }
}
