/*
 * Collects a seller's signup details, validates them and sends them as a registration request
 * through MainViewModel. onCreate sets up the progress dialog, the view model observers, the
 * district and thana dropdowns and a one-time location lookup. Picking a district loads its
 * thanas, and the picked image is uploaded first so that its stored name can go in the
 * registration body. submitData checks the fields in a fixed order, then requires location
 * permission and an enabled provider before sending districtID, thanaID, uploadedImageName, lat
 * and lng. The observers close pDialog and show each outcome, and a successful registration
 * finishes the activity.
 */
package com.ixvodex.eyehrp.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welrevik.filepicker.core.FilePicker
import com.welrevik.filepicker.result.ImageMeta
import com.bumptech.glide.Glide
import com.ixvodex.eyehrp.R
import com.ixvodex.eyehrp.api.RetrofitService
import com.ixvodex.eyehrp.data.districts.Districtlist
import com.ixvodex.eyehrp.databinding.ActivitySignupBinding
import com.ixvodex.eyehrp.repositories.MainRepository
import com.ixvodex.eyehrp.viewmodels.MainViewModel
import com.ixvodex.eyehrp.viewmodels.MyViewModelFactory
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Locale
import taimoor.sultani.sweetalert2.Sweetalert

class SignupActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate, and every use goes through safe calls, so a null client makes the
     * location lookup do nothing.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private lateinit var filePicker: FilePicker
    lateinit var pDialog: Sweetalert
    lateinit var viewModel: MainViewModel
    /**
     * Holds the last list emitted by the view model, so a dropdown click position indexes the same
     * entries the adapter shows.
     */
    var districtList = mutableListOf<Districtlist>()
    /**
     * Set only when a district is clicked in the dropdown; text alone, such as text restored after
     * the screen is recreated, does not provide it, so submitData asks for a pick until it is set.
     */
    private var districtID: String? = null
    private var thanaID: String? = null
    /**
     * Filled from the first entry of the image upload response; submitData refuses to register
     * while it is null or empty.
     */
    var uploadedImageName: String? = null
    /**
     * Both stay 0.0 unless the geocoder returns an address, and they are sent as they are, so a
     * failed lookup is sent as "0.0".
     */
    private var lat: Double = 0.0
    private var lng: Double = 0.0

    private lateinit var binding: ActivitySignupBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        // Forcing light mode before super.onCreate means the activity is created with the day
        // theme from the start.
        AppCompatDelegate.setDefaultNightMode(
            AppCompatDelegate.MODE_NIGHT_NO
        )
        super.onCreate(savedInstanceState)
        binding = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        filePicker = FilePicker.getInstance(this)
        mFusedLocationClient =
            LocationServices.getFusedLocationProviderClient(this)
        // The dialog must exist before initViewModel, because its observers dismiss pDialog.
        // spinnersList comes after, because its listeners call the view model.
        progressDialog()
        initViewModel()
        spinnersList()
        getCurrentLocationss()

        binding.userName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val input = s.toString()
                // For example, "ab c" fails the full-match regex and is cleaned to "abc". setText
                // fires this callback again with "abc", which passes, so the correction runs once.
                if (containsInvalidCharacters(input)) {
                    val cleanedInput = removeInvalidCharacters(input)
                    // Set the cleaned input back to the EditText
                    binding.userName.setText(cleanedInput)
                    // Move the cursor to the end to avoid jumping
                    binding.userName.setSelection(cleanedInput.length)
                    Toast.makeText(this@SignupActivity, "Name cannot contain spaces or special characters", Toast.LENGTH_SHORT).show()
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })

    }
    /**
     * Reads the last known fix, reverse-geocodes it, and stores the coordinates of the first
     * address found. Without permission it asks for it, and with location off it opens the system
     * location settings.
     */
    private fun getCurrentLocationss() {

        if (checkPermissions()) {
            if (isLocationEnabled()) {
                // The listener is tied to this activity, so it is not called after the activity
                // stops. task.result can be null when the device has no last fix.
                mFusedLocationClient?.lastLocation?.addOnCompleteListener(this) { task ->
                    try {
                        val location: Location? = task.result

                        // lat and lng are taken from the geocoded address, not directly from the
                        // fix, so they are the address's coordinates.
                        val geocoder = Geocoder(this, Locale.getDefault())
                        val addresses: MutableList<Address>? = location?.let {
                            geocoder.getFromLocation(
                                it.latitude,
                                location.longitude,
                                1
                            )
                        }

                        // With a null location, addresses is null and the force-unwrap throws
                        // inside the try. The catch then leaves lat and lng unchanged.
                        if (addresses!!.isNotEmpty()) {
                            val address = addresses[0]
                            lat = address.latitude
                            lng = address.longitude
                            Log.e("TAG", "getCurrentLocationss: " + lat + " " + lng)

                        }
                    } catch (ex: java.lang.Exception) {
                        // location lookup failures are ignored
                    }
                }
            } else {
                Toast.makeText(this, "Please turn on location", Toast.LENGTH_LONG)
                    .show()
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }

        } else {
            requestPermissions()
        }
    }

    private fun checkPermissions(): Boolean {
        // Coarse or fine is enough, so a user who allows only approximate location gets it and
        // is not asked again.
        return (ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)

    }

    private fun spinnersList() {

        // A new district clears the thana text, because the old thana belongs to the previous
        // district. pDialog is closed again by the thanaaList or errorMessage observer.
        binding.selectDistrictET?.setOnItemClickListener { _, _, position, _ ->
            districtID = districtList[position].districtid
            binding.selectThanaET.setText("")
            pDialog.show()
            viewModel.getThanaasByDistrict(districtID!!)

        }

        // The position indexes the view model's current thana list, which is the same list passed
        // to this dropdown's adapter.
        binding.selectThanaET?.setOnItemClickListener { _, _, position, _ ->
            thanaID = viewModel.thanaaList.value!![position].thanaid
        }
    }

    private fun initViewModel() {
        // The repository is built on RetrofitService, and ViewModelProvider keeps the same
        // MainViewModel instance across configuration changes.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(MainRepository(RetrofitService.getInstance(this)))
        ).get(MainViewModel::class.java)

        // Any request failure, whether image, thana, district or registration, ends here and
        // replaces the loading dialog with an error alert.
        viewModel.errorMessage.observe(this, Observer {
            CoroutineScope(Dispatchers.Main).launch {
                pDialog.dismiss()

                Sweetalert(this@SignupActivity, Sweetalert.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText(it)
                    .show()
            }
        })

        // Only the first image in the response is used; its storeimage name is what submitData
        // later sends as sellerimg. An empty list stores none.
        viewModel.imageResponse.observe(this, Observer {
            CoroutineScope(Dispatchers.Main).launch {

                uploadedImageName = it.imagelist.firstOrNull()?.storeimage
                CoroutineScope(Dispatchers.Main).launch {

                    pDialog.dismiss()

                    Sweetalert(this@SignupActivity, Sweetalert.SUCCESS_TYPE)
                        .setTitleText("Success...")
                        .setContentText("Image Uploaded Successfully" )
                        .show()
                }
            }
        })

        // A success value of 1 means registration was accepted. Any other value shows the server's
        // message, and the form stays open for correction.
        viewModel.storeResponse.observe(this, Observer {
            Log.e("TAG", "status: " + it.success)
            if (it.success == 1) {
                CoroutineScope(Dispatchers.Main).launch {

                    pDialog.dismiss()

                    val sweetalert = Sweetalert(this@SignupActivity, Sweetalert.SUCCESS_TYPE)
                        .setTitleText("Success")
                        .setContentText(it.message)
                    sweetalert.show()
                    // delay suspends the main-thread coroutine without blocking it. The success
                    // alert stays visible for 2000 ms before the activity closes.
                    delay(2000)
                    sweetalert.dismiss()
                    finish()
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    pDialog.dismiss()
                    Sweetalert(this@SignupActivity, Sweetalert.ERROR_TYPE)
                        .setTitleText("Oops...")
                        .setContentText(it.message)
                        .show()
                }
            }
        })

        // Each new thana list replaces the dropdown adapter and closes the dialog opened by the
        // district click.
        viewModel.thanaaList.observe(this, Observer {

            val adapter = ArrayAdapter(this, R.layout.list_item, it)
            binding.selectThanaET?.setAdapter(adapter)

            pDialog.dismiss()
        })

        // The request starts before observing, and LiveData delivers the latest value to the new
        // observer, so a quick response is not missed.
        viewModel.getAllDistricts()
        viewModel.districtList.observe(this) {

            // Clearing before adding keeps districtList the same as the emitted list, so click
            // positions stay aligned even when the list is empty.
            districtList.clear()
            districtList.addAll(it)
            if (it.isNotEmpty()) {

                val adapter = ArrayAdapter(this, R.layout.list_item, it)
                binding.selectDistrictET?.setAdapter(adapter)
            }

        }
    }

    /**
     * Takes a View so the layout can bind it as a click handler.
     */
    fun imagePick(view: View) {
        pickImage()
    }


    private fun pickImage(){
        // The callback receives the chosen image. A null result returns here, so a cancelled pick
        // does not reach the upload.
        filePicker.pickImage{ img: ImageMeta? ->

            val file = img?.file ?: return@pickImage
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws IllegalArgumentException.
            val fileURI = FileProvider.getUriForFile(
                this,
                "com.ixvodex.eyehrp.fileprovider",
                file
            )
            // The server reads the image from the multipart field named "upload_doc".
            val filePart = prepareFilePart("upload_doc", file, fileURI)

            CoroutineScope(Dispatchers.Main).launch{
                // The upload, preview and label update run on the main thread, because they touch
                // views and show the dialog.
                binding.v.visibility= View.GONE
                pDialog.show()
                viewModel.uploadImage(filePart)
                Glide.with(this@SignupActivity)
                    .load(file)
                    .into(binding.iv)
                binding.tvImage.text="Image Uploaded"

                binding.v.visibility= View.GONE

            }

        }
    }

    /**
     * Builds a multipart field whose content type is whatever the content resolver reports for the
     * URI, and whose filename is the local file's name.
     */
    private fun prepareFilePart(
        partName: String,
        file: File,
        fileUri: Uri
    ): MultipartBody.Part {
        // A URI with no known MIME type returns null here, and the force-unwrap then throws.
        val type: String = contentResolver.getType(fileUri)!!
        val reqFile: RequestBody = file.asRequestBody(type.toMediaType())

        return MultipartBody.Part.createFormData(
            partName,
            file.name,
            reqFile
        )
    }

    /**
     * Created once and reused for every request. Making it non-cancelable means only the observers
     * or validation branches close it.
     */
    private fun progressDialog() {
        pDialog = Sweetalert(this, Sweetalert.PROGRESS_TYPE)
        pDialog.progressHelper.barColor = Color.parseColor("#A5DC86")
        pDialog.setTitleText("Loading")
        pDialog.setCancelable(false)
    }

    private fun requestPermissions() {
        // Uses request code 1, which onRequestPermissionsResult answers by retrying the location
        // lookup.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            1
        )
    }

    /**
     * Either GPS or network counts, so a network-only device still passes.
     */
    private fun isLocationEnabled(): Boolean {
        val mLocationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Only the first result is checked, which is the coarse permission for request code 1, so a
     * fine-permission denial alone does not reach the deny branch.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 1) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    this@SignupActivity, "Location permission granted",
                    Toast.LENGTH_SHORT
                ).show()
                getCurrentLocationss()

            } else if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(this, "Please turn on location", Toast.LENGTH_LONG)
                    .show()
                val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", this.packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        }
        // For code 111, a grant restarts the image pick; a denial sends the user to the app's
        // settings page.
        if (requestCode == 111) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage()

            } else if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(this, "Please enable storage permission", Toast.LENGTH_LONG)
                    .show()
                val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", this.packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        }
    }


    // Function to check if the input contains invalid characters
    private fun containsInvalidCharacters(input: String): Boolean {
        // Regular expression to match only letters, numbers, and underscore
        val regex = "^[a-zA-Z0-9_]*$"
        return !Regex(regex).matches(input)
    }

    // Function to remove invalid characters (spaces and special characters)
    private fun removeInvalidCharacters(input: String): String {
        // Remove any characters not matching [a-zA-Z0-9_]
        return input.replace(Regex("[^a-zA-Z0-9_]"), "")
    }

    /**
     * Checks the fields top to bottom and stops at the first failure, marking that field and
     * focusing it. Once all fields pass and location is available, it builds the request body and
     * hands it to registerStore.
     */
    fun submitData(view: View) {

        // Every field is trimmed, so input that is only spaces counts as empty.
        val username = binding.userName.text.toString().trim()
        val password = binding.userPassword.text.toString().trim()
        val confirmPassword = binding.userPasswordConfirm.text.toString().trim()
        val fullName = binding.Name.text.toString().trim()
        val mobileNo = binding.Mobile.text.toString().trim()
        val cnicNo = binding.cnic.text.toString().trim()
        val email = binding.email.text.toString().trim()
        val shopName = binding.shopeName.text.toString().trim()
        val marketName = binding.shopeMarketName.text.toString().trim()
        val shopAddress = binding.shopeAddressName.text.toString().trim()
        val district = binding.selectDistrictET.text.toString().trim()
        val thana = binding.selectThanaET.text.toString().trim()

        if (TextUtils.isEmpty(username)) {
            binding.userName.error = "Enter username"
            binding.userName.requestFocus()
            pDialog.dismiss()

        } else if (TextUtils.isEmpty(password)) {
            binding.userPassword.error = "Enter password"
            binding.userPassword.requestFocus()
            pDialog.dismiss()
        } else if (TextUtils.isEmpty(confirmPassword)) {
            binding.userPasswordConfirm.error = "Enter password"
            binding.userPasswordConfirm.requestFocus()
            pDialog.dismiss()
        } else if (TextUtils.equals(password, confirmPassword).not()) {
            binding.userPasswordConfirm.error = "Password not matched"
            binding.userPasswordConfirm.requestFocus()
            pDialog.dismiss()
        } else if (TextUtils.isEmpty(fullName)) {
            binding.Name.error = "Enter full name"
            binding.Name.requestFocus()
            pDialog.dismiss()
        } else if (TextUtils.isEmpty(mobileNo)) {
            binding.Mobile.error = "Enter mobile no"
            binding.Mobile.requestFocus()
            pDialog.dismiss()
        } else if (TextUtils.isEmpty(cnicNo)) {
            binding.cnic.error = "Enter cnic no"
            binding.cnic.requestFocus()
            pDialog.dismiss()
        } else if (TextUtils.isEmpty(email)) {
            binding.email.error = "Enter email"
            binding.email.requestFocus()
            pDialog.dismiss()
        } else if (TextUtils.isEmpty(shopName)) {
            binding.shopeName.error = "Enter shop name"
            binding.shopeName.requestFocus()
            pDialog.dismiss()
        } else if (TextUtils.isEmpty(marketName)) {
            binding.shopeMarketName.error = "Enter market name"
            binding.shopeMarketName.requestFocus()
            pDialog.dismiss()
        } else if (TextUtils.isEmpty(shopAddress)) {
            binding.shopeAddressName.error = "Enter shop address"
            binding.shopeAddressName.requestFocus()
            pDialog.dismiss()
        } else if (TextUtils.isEmpty(district) || districtID == null) {
            binding.selectDistrictET.error = "Select District"
            binding.selectDistrictET.requestFocus()
            pDialog.dismiss()
        } else if (TextUtils.isEmpty(thana) || thanaID == null) {
            binding.selectThanaET.error = "Select Thana"
            binding.selectThanaET.requestFocus()
            pDialog.dismiss()
        } else if (TextUtils.isEmpty(uploadedImageName)) {
            Toast.makeText(this,"Upload Image",Toast.LENGTH_SHORT).show()
            binding.tvImage.text="Upload Image"
            binding.tvImage.setTextColor(ContextCompat.getColor(this, R.color.red))
            binding.tvImage.requestFocus()
            pDialog.dismiss()
        }
        else if (checkPermissions()) {
            if (isLocationEnabled()) {

                pDialog.show()

                // The keys are the form field names the registration endpoint expects. District
                // and thana are sent as their IDs, not as the text shown.
                val body = HashMap<String, Any>()
                body.also {
                    it["sellerusername"] = username
                    it["sellerpassword"] = password
                    it["sellername"] = fullName
                    it["sellermobile"] = mobileNo
                    it["sellercnic"] = cnicNo
                    it["selleremail"] = email
                    it["sellershopname"] = shopName
                    it["sellermarketname"] = marketName
                    it["sellershopaddress"] = shopAddress
                    it["sellerdistrict"] = districtID!!
                    it["sellerthana"] = thanaID!!
                    it["sellerimg"] = uploadedImageName!!
                    // Doubles are sent as their Kotlin string form; for example, 23.5 becomes
                    // "23.5".
                    it["sellerlat"] = lat.toString()
                    it["sellerlog"] = lng.toString()
                    it["token"] = "YOUR_API_TOKEN"
                }
                // The result arrives asynchronously through the storeResponse or errorMessage
                // observer, either of which closes the dialog shown above.
                viewModel.registerStore(body)


            } else {
                Toast.makeText(this, "Please turn on location", Toast.LENGTH_LONG)
                    .show()
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }

        } else {
            requestPermissions()
        }
    }
}
