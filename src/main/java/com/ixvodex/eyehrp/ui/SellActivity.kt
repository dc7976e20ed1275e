/*
 * Records a phone sale: the user fills in customer and phone fields, takes up to three camera
 * photos that are each uploaded as soon as they are taken, and then submits the form with the
 * shop's coordinates. At startup the activity asks for location permission, reads the last known
 * location, reverse-geocodes it and stores the result in lat and lng, which submitData sends
 * later. Every network call goes through MainViewModel, and its LiveData observers set up in
 * initViewModel report the outcome. The single pDialog is shown before each upload or sell request
 * and dismissed by whichever observer fires. Each photo slot has its own pick method, result
 * launcher, ViewModel upload call and response LiveData, so slot 1 leads to imageResponse, slot 2
 * to imageResponse2 and slot 3 to imageResponse3.
 */
package com.ixvodex.eyehrp.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.welrevik.filepicker.core.FileConverter
import com.welrevik.filepicker.core.FilePicker
import com.bumptech.glide.Glide
import com.ixvodex.eyehrp.api.RetrofitService
import com.ixvodex.eyehrp.databinding.ActivitySellBinding
import com.ixvodex.eyehrp.repositories.MainRepository
import com.ixvodex.eyehrp.utils.Constants
import com.ixvodex.eyehrp.viewmodels.MainViewModel
import com.ixvodex.eyehrp.viewmodels.MyViewModelFactory
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.pixplicity.easyprefs.library.Prefs
import java.io.File
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import taimoor.sultani.sweetalert2.Sweetalert

class SellActivity : AppCompatActivity() {
    /**
     * Set in onCreate. All view reads and writes go through it with safe calls, except the image
     * previews, which assert non-null.
     */
    var binding: ActivitySellBinding? = null
    /**
     * Assigned in initViewModel during onCreate, so the upload callbacks and submitData must not
     * run before onCreate has finished.
     */
    lateinit var viewModel: MainViewModel

    /**
     * Holds the storeimage name from the first entry of the upload response for slot 1. It stays
     * null until that upload succeeds.
     */
    var uploadedImageName: String? = null
    /**
     * Same as uploadedImageName, filled by the imageResponse2 observer.
     */
    var uploadedImageName2: String? = null
    /**
     * Same as uploadedImageName, filled by the imageResponse3 observer.
     */
    var uploadedImageName3: String? = null
    /**
     * The shared progress dialog. It is built once in progressDialog, shown before each request
     * and closed only by the observers or the validation branches.
     */
    var pDialog: Sweetalert? = null
    private lateinit var filePicker: FilePicker

    private var mFusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Both stay 0.0 until geocoding succeeds. A form submitted before that sends "0.0" for both
     * coordinates.
     */
    private var lat: Double = 0.0
    private var lng: Double = 0.0


    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces light mode before super.onCreate so the theme is in place when the layout
        // inflates.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivitySellBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        filePicker = FilePicker.getInstance(this)

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Must run before initViewModel, because the observers call dismiss on pDialog.
        progressDialog()
        initViewModel()

        // Starts the location lookup early so lat and lng are likely set by the time the form is
        // submitted.
        getCurrentLocationss()

    }

    /**
     * Takes one of three paths. Without permission it asks for it with code 1, and
     * onRequestPermissionsResult calls back here on a grant. With every provider off it opens the
     * location settings. Otherwise it reads the last known location asynchronously.
     */
    private fun getCurrentLocationss() {
        if (checkPermissions()) {
            if (isLocationEnabled()) {

                // The listener is tied to this activity and runs on the main thread. lastLocation
                // can complete with null when the device has no cached fix, and then nothing
                // changes.
                mFusedLocationClient?.lastLocation?.addOnCompleteListener(this, OnCompleteListener<Location?> { task ->
                    try {
                        // task.result throws if the task failed. The outer catch swallows this, so
                        // lat and lng keep their earlier values.
                        val location: Location? = task.result
                        if (location != null) {

                            try {
                                val geocoder = Geocoder(this, Locale.getDefault())
                                // Asks for at most one address. The coordinates stored below come
                                // from that Address, not directly from location. A failed lookup,
                                // such as one with no network, is caught and leaves lat and lng
                                // unchanged.
                                val address = geocoder.getFromLocation(location.latitude, location.longitude, 1)!!

                                // An empty result list leaves the coordinates as they were, 0.0 on
                                // first run.
                                if (!address.isEmpty()) {
                                    lat = address.get(0).latitude
                                    lng = address.get(0).longitude
                                    Log.e("TAG", "getCurrentLocationss: $lat $lng" )

                                }

                            } catch (e: java.lang.Exception) {

                            }


                        }

                    } catch (e: java.lang.Exception) {
                    }
                })


            } else {
                Toast.makeText(this, "Please turn on location", Toast.LENGTH_LONG).show()
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }
        } else {
            // Uses request code 1, which the first branch of onRequestPermissionsResult handles.
            requestPermissions()
        }
    }

    /**
     * Has the View-parameter signature that a layout onClick handler needs, and starts the
     * customer photo flow.
     */
    fun imagePick(view: View) {
        pickImage()



    }



    /**
     * Allows only the camera, adds a crop step, compresses toward 1024 KB and caps the size at
     * 800x800. The intent is launched through startForImageResult1, so the result reaches the
     * customer image callback.
     */
    private fun pickImage() {
        ImagePicker.with(this)
                .cameraOnly()
                .crop()
                .compress(1024)
                .maxResultSize(800, 800)
                .createIntent { intent ->
                    startForImageResult1.launch(intent)
                }
    }
    ///////////////////customer Image
    private val startForImageResult1 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        val resultCode = result.resultCode
        val data = result.data
        // Three cases: success, the picker's own error code, and anything else, which is treated
        // as a cancel.
        when (resultCode) {
            Activity.RESULT_OK -> {

                // Asserts that the result carries a Uri, and throws if it does not.
                val fileUri = data?.data!!

                // Treats the Uri's path as a local file path, which assumes the picker returned a
                // file Uri.
                val file = File(fileUri.path!!)
                // All three slots use the same part name "upload_doc". The server response is told
                // apart only by which ViewModel method is called.
                val part = prepareFilePart("upload_doc", file)
                CoroutineScope(Dispatchers.Main).launch {


                    pDialog?.show()

                    // The result comes back through the imageResponse observer, which stores the
                    // name and closes pDialog.
                    viewModel.uploadImage(part)

                    // The preview is loaded from the local file right away, before the upload has
                    // finished.
                    Glide.with(this@SellActivity).load(file).into(binding?.iv!!)
                    binding?.customerimage?.setText("Customer Image")



                }

            }
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
    }
    ///////////////////buyer Image
    private val startForImageResult2 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        val resultCode = result.resultCode
        val data = result.data

        when (resultCode) {
            // Buyer slot: it uploads through uploadImage2, previews into iv2, and imageResponse2
            // reports the result.
            Activity.RESULT_OK -> {
                //Image Uri will not be null for RESULT_OK
                val fileUri = data?.data!!

                val file = File(fileUri.path!!)

                CoroutineScope(Dispatchers.Main).launch {
                    // Building the part inside the coroutine rather than before it gives the same
                    // part. The file is already on disk.
                    var part = prepareFilePart("upload_doc", file)

                    pDialog?.show()
                    viewModel.uploadImage2(part)

                    Glide.with(this@SellActivity).load(file).into(binding?.iv2!!)
                    binding?.buyerimage?.setText("Buyer Image")



                }
            }
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
    }
    ///////////////////cnicImage
    private val startForImageResult3 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        val resultCode = result.resultCode
        val data = result.data

        when (resultCode) {
            // CNIC slot: it uploads through uploadImage3, previews into iv3, and imageResponse3
            // reports the result.
            Activity.RESULT_OK -> {
                //Image Uri will not be null for RESULT_OK
                val fileUri = data?.data!!

                val file = File(fileUri.path!!)
                val part = prepareFilePart("upload_doc", file)
                CoroutineScope(Dispatchers.Main).launch {


                    pDialog?.show()

                    viewModel.uploadImage3(part)

                    Glide.with(this@SellActivity).load(file).into(binding?.iv3!!)
                    binding?.citizencinicimage?.setText("Customer Cnic image")



                }


            }
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Turns the file into a request body using the media type from FileConverter, then wraps it as
     * a form-data part that carries the file's name. For example, /cache/a.jpg becomes part
     * "upload_doc" with filename "a.jpg".
     */
    fun prepareFilePart(partName: String, file: File): MultipartBody.Part {

        val requestFile = FileConverter.getInstance().toRequestBody(file, FileConverter.getInstance().getFileMediaType())

        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile)
    }


    private fun progressDialog() {
        // A progress-style dialog that cannot be cancelled, so the back button does not close it
        // and only a dismiss call does.
        pDialog = Sweetalert(this, Sweetalert.PROGRESS_TYPE)
        pDialog!!.progressHelper.barColor = Color.parseColor("#A5DC86")
        pDialog!!.setTitleText("Loading")
        pDialog!!.setCancelable(false)

    }

    private fun requestPermissions() {
        // Requests both location permissions together. Code 1 sends the answer to the location
        // branch of onRequestPermissionsResult.
        ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                1
        )
    }

    private fun isLocationEnabled(): Boolean {
        var locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Location counts as enabled if either the GPS provider or the network provider is on.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    private fun checkPermissions(): Boolean {
        // Coarse or fine is enough: a user who allows only approximate location gets it, and the
        // grant callback, which reads the coarse result, is not asked again.
        if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        return false
    }

    private fun initViewModel() {
        // The factory passes a repository built on the shared Retrofit service into MainViewModel.
        // ViewModelProvider keeps that instance across configuration changes.
        var retrofitService = RetrofitService.getInstance(this)
        viewModel = ViewModelProvider(this, MyViewModelFactory(MainRepository(retrofitService))).get(MainViewModel::class.java)
        // On any error message the dialog is closed and the message is shown in an error alert.
        viewModel.errorMessage.observe(this, {
            CoroutineScope(Dispatchers.Main).launch {

                pDialog?.dismiss()
                var alert = Sweetalert(this@SellActivity, Sweetalert.ERROR_TYPE)
                        .setTitleText("Oops...")
                        .setContentText(it)
                alert.show()
            }


        })
        viewModel.imageResponse.observe(this, {


            CoroutineScope(Dispatchers.Main).launch {
                // Reads only the first entry of imagelist. An empty list stores no name.
                uploadedImageName = it.imagelist.firstOrNull()?.storeimage
                Log.e("TAG", "initViewModel: $uploadedImageName" )

                // The nested launch runs after the outer block has stored the name, so the success
                // alert follows the assignment.
                CoroutineScope(Dispatchers.Main).launch {

                    pDialog?.dismiss()
                    var alert = Sweetalert(this@SellActivity, Sweetalert.SUCCESS_TYPE)
                            .setTitleText("Success...")
                            .setContentText("Image Uploaded Successfully")
                    alert.show()
                }
            }
        })
        viewModel.imageResponse2.observe(this, {


            CoroutineScope(Dispatchers.Main).launch {
                // Stores the buyer image name from the first list entry, with the same empty-list
                // behaviour as slot 1.
                uploadedImageName2 = it.imagelist.firstOrNull()?.storeimage
                CoroutineScope(Dispatchers.Main).launch {

                    pDialog?.dismiss()
                    var alert = Sweetalert(this@SellActivity, Sweetalert.SUCCESS_TYPE)
                            .setTitleText("Success...")
                            .setContentText("Image Uploaded Successfully")
                    alert.show()


                }
            }
        })
        viewModel.imageResponse3.observe(this, {


            CoroutineScope(Dispatchers.Main).launch {
                // Stores the CNIC image name from the first list entry, with the same empty-list
                // behaviour as slot 1.
                uploadedImageName3 = it.imagelist.firstOrNull()?.storeimage
                CoroutineScope(Dispatchers.Main).launch {

                    pDialog?.dismiss()
                    var alert = Sweetalert(this@SellActivity, Sweetalert.SUCCESS_TYPE)
                            .setTitleText("Success...")
                            .setContentText("Image Uploaded Successfully")
                    alert.show()


                }
            }
        })
        viewModel.sellResponse.observe(this, {
            // Only success == 1 counts as success. Any other value shows the server's message in
            // an error alert and keeps the form open.
            if (it.success == 1) {
                CoroutineScope(Dispatchers.Main).launch {

                    pDialog?.dismiss()
                    var alert = Sweetalert(this@SellActivity, Sweetalert.SUCCESS_TYPE)
                            .setTitleText("Success")
                            .setContentText(it.message)
                    alert.show()
                    // delay suspends without blocking the main thread, so the alert stays visible
                    // for two seconds before the activity closes.
                    delay(2000)
                    finish()
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {

                    pDialog?.dismiss()
                    var alert = Sweetalert(this@SellActivity, Sweetalert.ERROR_TYPE)
                            .setTitleText("Oops...")
                            .setContentText(it.message)
                    alert.show()
                }
            }


        })
    }

    /**
     * Only grantResults[0] is checked, which for code 1 is the coarse permission. An empty array,
     * as from an interrupted request, does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Location permission granted", Toast.LENGTH_SHORT).show()
                getCurrentLocationss()
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(this, "Please turn on location", Toast.LENGTH_LONG).show()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.setData(Uri.fromParts("package", packageName, null))
                startActivity(intent)
            }
        }

        // Codes 111, 1111 and 11111 map to pickImage, pickImage2 and pickImage3, so a grant
        // continues straight into the matching camera flow.
        if (requestCode == 111) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage()
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(this, "Please enable storage permission", Toast.LENGTH_LONG).show()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.setData(Uri.fromParts("package", packageName, null))
                startActivity(intent)
            }
        }
        if (requestCode == 1111) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage2()
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(this, "Please enable storage permission", Toast.LENGTH_LONG).show()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.setData(Uri.fromParts("package", packageName, null))
                startActivity(intent)
            }
        }
        if (requestCode == 11111) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage3()
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(this, "Please enable storage permission", Toast.LENGTH_LONG).show()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.setData(Uri.fromParts("package", packageName, null))
                startActivity(intent)
            }
        }

    }

    /**
     * Checks the seven fields in order. The first empty one gets an error and focus, and nothing
     * more is done. Only when all are filled and location is available is the sell map built and
     * posted.
     */
    fun submitData(view: View) {
        var customername = binding?.customername?.text.toString().trim()
        var customermobile = binding?.customermobile?.text.toString().trim()
        var customercnic = binding?.customercnic?.text.toString().trim()
        var phonemake = binding?.phonemake?.text.toString().trim()
        var phonemodel = binding?.phonemodel?.text.toString().trim()
        var imei1 = binding?.imei1?.text.toString().trim()
        var imei2 = binding?.imei2?.text.toString().trim()

        if (TextUtils.isEmpty(customername)) {
            binding?.customername?.setError("Enter username")
            binding?.customername?.requestFocus()
            // Closes pDialog in case an earlier request left it open.
            pDialog?.dismiss()
        } else if (TextUtils.isEmpty(customermobile)) {
            binding?.customermobile?.setError("Enter mobile")
            binding?.customermobile?.requestFocus()
            pDialog?.dismiss()
        } else if (TextUtils.isEmpty(customercnic)) {
            binding?.customercnic?.setError("Enter cnic")
            binding?.customercnic?.requestFocus()
            pDialog?.dismiss()
        } else if (TextUtils.isEmpty(phonemake)) {
            binding?.phonemake?.setError("Enter phone make")
            binding?.phonemake?.requestFocus()
            pDialog?.dismiss()
        } else if (TextUtils.isEmpty(phonemodel)) {
            binding?.phonemodel?.setError("Enter phone model")
            binding?.phonemodel?.requestFocus()
            pDialog?.dismiss()
        } else if (TextUtils.isEmpty(imei1)) {
            binding?.imei1?.setError("Enter imei 1")
            binding?.imei1?.requestFocus()
            pDialog?.dismiss()
        } else if (TextUtils.isEmpty(imei2)) {
            binding?.imei2?.setError("Enter imei 2")
            binding?.imei2?.requestFocus()
            pDialog?.dismiss()
        } else {
            // Repeats the location checks so the coordinate fields are sent only when permission
            // is granted and a provider is on. Otherwise the user is sent to settings or asked for
            // permission.
            if (checkPermissions()) {
                if (isLocationEnabled()) {

                    var hashmap = HashMap<String, Any>()

                    // Reads the fields again. They give the same trimmed values that were just
                    // validated.
                    var customername = binding?.customername?.text.toString().trim()
                    var customermobile = binding?.customermobile?.text.toString().trim()
                    var customercnic = binding?.customercnic?.text.toString().trim()
                    var phonemake = binding?.phonemake?.text.toString().trim()
                    var phonemodel = binding?.phonemodel?.text.toString().trim()
                    var imei1 = binding?.imei1?.text.toString().trim()
                    var imei2 = binding?.imei2?.text.toString().trim()

                    hashmap.put("selleraction", "sell")
                    hashmap.put("customername", customername)
                    // The token and seller id come from Prefs under keys from Constants, and are
                    // sent with every sell request.
                    val token: String = Prefs.getString(Constants.USERTOKEN)
                    hashmap.put("token", token)
                    val userid: String = Prefs.getString(Constants.USERID)
                    hashmap.put("sellerid", userid)
                    hashmap.put("customermobile", customermobile)
                    hashmap.put("customercnic", customercnic)
                    hashmap.put("phonemake", phonemake)
                    hashmap.put("phonemodel", phonemodel)
                    hashmap.put("phoneimei1", imei1)
                    hashmap.put("phoneimei2", imei2)

                    // String templates turn the doubles into text. For example, 31.5 becomes
                    // "31.5", and "0.0" is sent if geocoding has not succeeded yet.
                    hashmap.put("shoplat", "$lat")
                    hashmap.put("shoplog", "$lng")
                    // The stored names of the uploaded photos; a slot without one is left out.
                    uploadedImageName?.let { hashmap.put("customerimg", it) }
                    uploadedImageName2?.let { hashmap.put("buyerimg", it) }
                    uploadedImageName3?.let { hashmap.put("cnicimg", it) }


                    pDialog?.show()
                    // The outcome arrives through the sellResponse observer, or through
                    // errorMessage on failure.
                    viewModel.sellPost(hashmap)

                } else {

                    Toast.makeText(this, "Please turn on location", Toast.LENGTH_LONG).show()
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                }
            } else {
                requestPermissions()
            }
        }
    }

    /**
     * The onClick entry point for the buyer photo slot.
     */
    fun imagePick2(view: View) {
        pickImage2()
    }

    /**
     * Uses the same camera, crop and size settings as pickImage, but sends the result to
     * startForImageResult2.
     */
    private fun pickImage2() {



        ImagePicker.with(this)
                .cameraOnly()
                .crop()
                .compress(1024)
                .maxResultSize(800, 800)
                .createIntent { intent ->
                    startForImageResult2.launch(intent)
                }
    }


    /**
     * Closes the screen without setting a result.
     */
    fun fin(view: View) {
        finish()
    }

    /**
     * The onClick entry point for the CNIC photo slot.
     */
    fun imagePick3(view: View) {
        pickImage3()
    }

    /**
     * Uses the same settings as pickImage, but sends the result to startForImageResult3.
     */
    private fun pickImage3() {
        ImagePicker.with(this)
                .cameraOnly()
                .crop()
                .compress(1024)
                .maxResultSize(800, 800)
                .createIntent { intent ->
                    startForImageResult3.launch(intent)
                }
    }


}
