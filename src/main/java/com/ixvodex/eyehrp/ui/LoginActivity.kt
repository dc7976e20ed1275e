/*
 * Login screen that sends a username and password through MainViewModel and, when the login
 * succeeds, saves the returned user's details in Prefs and opens MainActivity. If a user id is
 * already stored, it opens MainActivity right away. gotoHome checks the input, shows the shared
 * progress dialog and starts the request. Either the userList observer or the errorMessage
 * observer then closes that dialog and shows the outcome. At startup, missing location, camera or
 * image-storage permissions send the user to PermissionScreen.
 */
package com.ixvodex.eyehrp.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.ixvodex.eyehrp.api.RetrofitService
import com.ixvodex.eyehrp.databinding.ActivityLoginBinding
import com.ixvodex.eyehrp.repositories.MainRepository
import com.ixvodex.eyehrp.utils.Constants
import com.ixvodex.eyehrp.viewmodels.MainViewModel
import com.ixvodex.eyehrp.viewmodels.MyViewModelFactory
import com.pixplicity.easyprefs.library.Prefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import taimoor.sultani.sweetalert2.Sweetalert
import android.view.View

class LoginActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any click handler can run; the handlers still reach it through
     * safe calls.
     */
    private var binding: ActivityLoginBinding? = null

    private lateinit var viewModel: MainViewModel

    /**
     * Built once by progressDialog and reused for every login attempt; it cannot be cancelled, so
     * it stays up until an observer dismisses it.
     */
    var pDialog: Sweetalert? = null

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the activity is created in light mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        // A stored user id means the user is already logged in
        if (!TextUtils.isEmpty(Prefs.getString(Constants.USERID))) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        initViewModel()
        progressDialog()

        // The permission screen opens on top of this one, so the login screen is still there when
        // the user comes back.
        if (!checkLocationPermission()) {
            val intent = Intent(this, PermissionScreen::class.java)
            startActivity(intent)
        }
    }

    private fun progressDialog() {
        pDialog = Sweetalert(this, Sweetalert.PROGRESS_TYPE)
        pDialog!!.progressHelper.barColor = Color.parseColor("#A5DC86")
        pDialog!!.setTitleText("Loading")
        pDialog!!.setCancelable(false)
    }


    private fun initViewModel() {
        // The factory hands the repository to MainViewModel, and ViewModelProvider keeps that view
        // model across configuration changes.
        val mainRepository = MainRepository(RetrofitService.getInstance(this))
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MainViewModel::class.java)

        // Fires once per successful login result, and only while this activity's lifecycle is
        // active.
        viewModel.userList.observe(this) { userMain ->
            CoroutineScope(Dispatchers.Main).launch {
                pDialog?.dismiss()

                // Only the first user in the list is read, so the list must have at least one
                // element. The stored USERID is what onCreate checks on the next launch to skip
                // this screen.
                Prefs.putString(Constants.USERID, userMain[0].userid)
                Prefs.putString(Constants.USERNAME, userMain[0].username)
                Prefs.putString(Constants.USERTITLE, userMain[0].usertitle)
                Prefs.putString(Constants.USERCNIC, userMain[0].usercnic)
                Prefs.putString(Constants.USERCONTACT, userMain[0].usercontact)
                Prefs.putString(Constants.USEREMAIL, userMain[0].useremail)
                Prefs.putString(Constants.USERSHOPADDRESS, userMain[0].usershopaddress)
                Prefs.putString(Constants.USERSTATUS, userMain[0].userstatus)
                Prefs.putString(Constants.USERTOKEN, userMain[0].usertoken)
                Prefs.putString(Constants.USERIMAGE, userMain[0].userimage)
                Prefs.putString(Constants.USERSHOPNAME, userMain[0].usershopname)
                Prefs.putString(Constants.SHOPMARKETNAME, userMain[0].usermarketname)

                val sd = Sweetalert(this@LoginActivity, Sweetalert.SUCCESS_TYPE)
                sd.setTitleText("Success")
                sd.setContentText("Successfully login")
                sd.show()
                // The success dialog stays visible for 2000 ms before navigation; this suspends
                // the coroutine without blocking the main thread.
                delay(2000)
                sd.dismiss()

                val intent =
                    Intent(this@LoginActivity, MainActivity::class.java).apply {
                        // CLEAR_TOP with NEW_TASK starts MainActivity at the top of a task, and
                        // finish() then takes the login screen off the back stack.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                startActivity(intent)
                finish()
            }

        }

        // Closes the progress dialog that gotoHome left open and shows the error text from the
        // view model.
        viewModel.errorMessage.observe(this) { error ->
            CoroutineScope(Dispatchers.Main).launch {
                pDialog?.dismiss()
                val dis = Sweetalert(this@LoginActivity, Sweetalert.ERROR_TYPE)
                dis.setTitleText("Oops...")
                dis.setContentText(error)
                dis.show()
            }

        }
    }

    /**
     * The View parameter matches the shape of a click handler and is not read.
     */
    fun gotoHome(view: View) {
        CoroutineScope(Dispatchers.Main).launch {
            // The dialog is shown before validation, so each failed check below must dismiss it
            // itself.
            pDialog?.show()
            val username = binding?.userName?.text.toString().trim()
            val password = binding?.password?.text.toString().trim()

            when {
                // Username is checked first, so when both fields are empty only the username field
                // shows an error.
                TextUtils.isEmpty(username) -> {
                    binding?.userName?.error = "Enter username"
                    binding?.userName?.requestFocus()
                    pDialog?.dismiss()
                }

                TextUtils.isEmpty(password) -> {
                    binding?.password?.error = "Enter password"
                    binding?.password?.requestFocus()
                    pDialog?.dismiss()
                }

                else -> {
                    // No result comes back from userLogin; the answer arrives later through the
                    // userList or errorMessage observers set up in initViewModel.
                    val queryParams = HashMap<String, Any>()
                    queryParams["username"] = username
                    queryParams["password"] = password
                    queryParams["token"] = "YOUR_API_TOKEN"
                    viewModel.userLogin(queryParams)
                }
            }

        }
    }

    fun gotoSignup(view: View) {
        val intent = Intent(this, SignupActivity::class.java)
        // The login screen is not finished, so pressing Back on the signup screen returns here.
        startActivity(intent)
    }

    /**
     * Despite its name, this returns true only when four permissions are all granted: fine
     * location, coarse location, camera, and the image-storage permission for this API level.
     */
    fun checkLocationPermission(): Boolean {
        val sdkVersion = Build.VERSION.SDK_INT
        // On API 33 and above, image access is checked through READ_MEDIA_IMAGES; below it, where
        // that permission does not exist, through READ_EXTERNAL_STORAGE.
        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            val fineLocationPermission = ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            val coarseLocationPermission = ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

            val storagePermission = ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_MEDIA_IMAGES
            )
            val cameraPermission = ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.CAMERA
            )
            // If any one of the four checks is not PERMISSION_GRANTED, this returns false and
            // onCreate opens PermissionScreen.
            return if (fineLocationPermission == PackageManager.PERMISSION_GRANTED && coarseLocationPermission == PackageManager.PERMISSION_GRANTED && storagePermission == PackageManager.PERMISSION_GRANTED && cameraPermission == PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                false
            }
        } else {
            val fineLocationPermission = ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            val coarseLocationPermission = ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

            val storagePermission = ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val cameraPermission = ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.CAMERA
            )
            // This is the same four-way test as the branch above, with READ_EXTERNAL_STORAGE in
            // place of READ_MEDIA_IMAGES.
            return if (fineLocationPermission == PackageManager.PERMISSION_GRANTED && coarseLocationPermission == PackageManager.PERMISSION_GRANTED && storagePermission == PackageManager.PERMISSION_GRANTED && cameraPermission == PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                false
            }
        }
    }
}
