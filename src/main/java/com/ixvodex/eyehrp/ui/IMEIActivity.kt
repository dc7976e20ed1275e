/*
 * Lets a user check whether a phone's IMEI is on a stolen list. The user takes a photo, fills in
 * an IMEI and a CNIC, and the check is sent together with the device's last known coordinates and
 * the stored user id and token. onCreate wires up the view model observers, builds one shared
 * progress dialog and starts a one-shot location lookup. The photo upload and the IMEI check both
 * run through MainViewModel, and its LiveData observers update the screen. Each request shows
 * pDialog, and the matching success or error observer dismisses it.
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
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.welrevik.filepicker.core.FileConverter
import com.bumptech.glide.Glide
import com.ixvodex.eyehrp.R
import com.ixvodex.eyehrp.api.RetrofitService
import com.ixvodex.eyehrp.databinding.ActivityImeiactivityBinding
import com.ixvodex.eyehrp.repositories.MainRepository
import com.ixvodex.eyehrp.utils.Constants
import com.ixvodex.eyehrp.viewmodels.MainViewModel
import com.ixvodex.eyehrp.viewmodels.MyViewModelFactory
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.pixplicity.easyprefs.library.Prefs

import java.io.File
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MultipartBody

import taimoor.sultani.sweetalert2.Sweetalert

class IMEIActivity : AppCompatActivity() {
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    lateinit var viewModel: MainViewModel
    var binding: ActivityImeiactivityBinding? = null
    var uploadedImageName: String? = null
    private var lat = 0.0
    private var lng = 0.0
    var pDialog: Sweetalert? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode is forced off before super.onCreate, so the layout is inflated with the light
        // theme from the start.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivityImeiactivityBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // The observers are registered before any request can start, so no response arrives
        // without a listener. The location lookup runs asynchronously and fills lat and lng later.
        initViewModel()
        progressDialog()
        getCurrentLocationss()
    }

    fun imagePick(view: View) {
        pickImage()
    }

    /**
     * Opens the camera only, with cropping and compression to about 1024 KB at no more than
     * 800×800 pixels, and delivers the result to startForImageResult1.
     */
    private fun pickImage() {
        ImagePicker.with(this)
            .cameraOnly()
            .crop()
            .compress(1024)
            .maxResultSize(800, 800)
            .createIntent { intent: Intent -> startForImageResult1.launch(intent) }
    }

    // Uploads the captured image and shows it as the customer image
    private val startForImageResult1 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data
            if (resultCode == Activity.RESULT_OK) {
                val fileUri = data?.data
                // The returned URI's path is used directly as a filesystem path. This assumes the
                // picker hands back a file URI.
                val file = File(fileUri!!.path!!)
                val filePart = prepareFilePart("upload_doc", file)

                // The upload is started and the local file is previewed right away. The preview
                // does not wait for the server, whose reply arrives through the image response
                // observer.
                CoroutineScope(Dispatchers.Main).launch {
                    pDialog?.show()
                    viewModel.uploadImage(filePart)
                    Glide.with(this@IMEIActivity).load(file).into(binding?.iv!!)
                    binding?.customerimage?.text = "Customer Image"

                }
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                // The picker's error code routes here. Any other non-OK code, including a plain
                // back press, counts as a cancellation.
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
    /**
     * Wraps the file in a request body with FileConverter's media type, then as a multipart form
     * field. For example, "upload_doc" with photo.jpg becomes a part named upload_doc with
     * filename photo.jpg.
     */
    private fun prepareFilePart(partName: String, file: File): MultipartBody.Part {
        val requestFile = FileConverter.getInstance().toRequestBody(
            file,
            FileConverter.getInstance().fileMediaType
        )
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    /**
     * Needs a location permission, coarse or fine, and at least one enabled provider. Otherwise it
     * asks for permission or opens the system location settings and returns, leaving lat and lng
     * at 0.0.
     */
    private fun getCurrentLocationss() {
        if (checkPermissions()) {
            if (isLocationEnabled()) {
                // lastLocation only returns a cached fix and can be null. In that case nothing is
                // stored and the coordinates stay 0.0.
                mFusedLocationClient?.lastLocation?.addOnCompleteListener(this) { task ->
                    try {
                        val location: Location? = task.result
                        if (location != null) {
                            // A reverse geocode asking for at most one address. The stored
                            // coordinates come from that address rather than from the raw fix. Any
                            // exception, such as a missing geocoder backend, is swallowed and
                            // leaves the previous values.
                            val geocoder = Geocoder(this, Locale.getDefault())
                            val addresses = geocoder.getFromLocation(
                                location.latitude,
                                location.longitude,
                                1
                            )
                            if (addresses!!.isNotEmpty()) {
                                lat = addresses[0].latitude
                                lng = addresses[0].longitude
                                Log.e("TAG", "getCurrentLocationss: $lat $lng")
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            } else {
                Toast.makeText(this, "Please turn on location", Toast.LENGTH_LONG).show()
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }
        } else {
            requestPermissions()
        }
    }

    /**
     * Request code 1 ties this prompt to the first branch of onRequestPermissionsResult.
     */
    private fun requestPermissions() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            1
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 1) {
            // Only the first result, coarse location, is inspected. Once it is granted, the lookup
            // is retried. An empty result array, which the system sends when the prompt is
            // interrupted, matches neither branch and does nothing.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Location permission granted", Toast.LENGTH_SHORT).show()
                getCurrentLocationss()
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(this, "Please turn on location", Toast.LENGTH_LONG).show()
                // A denial sends the user to this app's system settings page, where the permission
                // can be switched on by hand.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        }
        if (requestCode == 11111) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage()
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(this, "Please enable storage permission", Toast.LENGTH_LONG).show()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        }
    }

    private fun checkPermissions(): Boolean = ActivityCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    private fun isLocationEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either GPS or the network provider is enough to count as enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Builds the progress dialog once and stores it in the field. It cannot be cancelled by the
     * user, so it stays up until an observer dismisses it.
     */
    private fun progressDialog() {
        val pDialog = Sweetalert(this, Sweetalert.PROGRESS_TYPE)
        pDialog.progressHelper.barColor = Color.parseColor("#A5DC86")
        pDialog.setTitleText("Loading")
        pDialog.setCancelable(false)
        this.pDialog = pDialog
    }

    private fun initViewModel() {
        val apiInterface = RetrofitService.getInstance(this)
        val mainRepository = MainRepository(apiInterface)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MainViewModel::class.java
        )
        // A success value of 1 means the IMEI is on the stolen list. The first entry's
        // gadgetstolen text is shown with a cross icon. Any other value shows "No Record Found"
        // with a tick.
        viewModel.imeiResponse.observe(this
        ) { response ->

            CoroutineScope(Dispatchers.Main).launch {
                binding?.status?.visibility = View.VISIBLE
                binding?.statusIV?.visibility = View.VISIBLE
                if (response.success == 1) {
                    binding?.status?.text = "Stolen IMEI \n${response.gadgetstolenlist[0].gadgetstolen}"
                    binding?.statusIV?.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@IMEIActivity,
                            R.drawable.cross_circle_svgrepo_com
                        )
                    )
                    binding?.statusIV?.visibility = View.VISIBLE
                    pDialog?.dismiss()
                } else {
                    binding?.status?.text = "No Record Found"
                    binding?.statusIV?.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@IMEIActivity,
                            R.drawable.tick_circle_svgrepo_com
                        )
                    )
                    binding?.statusIV?.visibility = View.VISIBLE
                    pDialog?.dismiss()
                }
            }
        }
        viewModel.imageResponse.observe(this
        ) { response ->
            CoroutineScope(Dispatchers.Main).launch {
                // The server's name for the stored image, taken from the first list entry, becomes
                // the imei_img value sent on submit. This observer is the only place that sets it;
                // an empty list leaves it null.
                uploadedImageName = response.imagelist.firstOrNull()?.storeimage
                CoroutineScope(Dispatchers.Main).launch {
                    pDialog?.dismiss()
                    Sweetalert(this@IMEIActivity, Sweetalert.SUCCESS_TYPE)
                        .setTitleText("Success...")
                        .setContentText("Image Uploaded Successfully")
                        .show()
                }
            }
        }

        // A shared error channel for both requests. It dismisses whichever progress dialog is
        // showing and displays the message.
        viewModel.errorMessage.observe(this
        ) { errorMessage ->
            CoroutineScope(Dispatchers.Main).launch {
                pDialog?.dismiss()
                Sweetalert(this@IMEIActivity, Sweetalert.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText(errorMessage)
                    .show()
            }
        }

    }

    /**
     * Validation stops at the first empty field. An empty IMEI gets an error and focus, and the
     * CNIC is not checked until the IMEI is filled; then a photo must have been uploaded.
     */
    fun Submit(view: View) {
        val imei = binding?.imei?.text.toString().trim()
        val cnic = binding?.cnic?.text.toString().trim()
        if (TextUtils.isEmpty(imei)) {
            binding?.imei?.error = "Enter imei"
            binding?.imei?.requestFocus()
        } else if (TextUtils.isEmpty(cnic)) {
            binding?.cnic?.error = "Enter Cnic no"
            binding?.cnic?.requestFocus()
        } else if (TextUtils.isEmpty(uploadedImageName)) {
            Toast.makeText(this, "Upload Image", Toast.LENGTH_SHORT).show()
        } else {
            val map = HashMap<String, Any>()
            map["imei"] = imei
            map["imei_cnic"] = cnic
            // The user id and token are read from preferences stored elsewhere. They are sent with
            // every check.
            map["user_id"] = Prefs.getString(Constants.USERID)
            map["token"] = Prefs.getString(Constants.USERTOKEN)
            // If the location lookup never succeeded, these are sent as "0.0".
            map["imei_lat"] = lat.toString()
            map["imei_log"] = lng.toString()
            // This value exists only after a photo upload has come back through the image response
            // observer; the branch above stops the check until then.
            map["imei_img"] = uploadedImageName!!

            pDialog?.show()
            // The result comes back through the IMEI response observer, which also dismisses the
            // dialog.
            viewModel.checkImei(map)
        }
    }

    fun fin(view: View) {
        finish()
    }

    /**
     * Clears the inputs, the preview and the status. uploadedImageName and the coordinates are
     * kept, so the next submit reuses them until a new photo is uploaded.
     */
    fun resetFields(view: View) {
        binding?.imei?.text?.clear()
        binding?.cnic?.text?.clear()
        binding?.iv?.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.gallery_send_svgrepo_com)
        )
        binding?.status?.visibility = View.GONE
        binding?.statusIV?.visibility = View.GONE
    }
}
