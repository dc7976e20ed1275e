/*
 * Shows a form for a new password, sends it with the stored user id and token through
 * MainViewModel, and reports the result in alert dialogs. onCreate inflates the layout, builds a
 * progress dialog and then subscribes to the view model's LiveData. submitData shows the progress
 * dialog before calling updatePassword, and each observer dismisses it before showing a success or
 * error alert.
 */
package com.ixvodex.eyehrp.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import com.ixvodex.eyehrp.api.RetrofitService
import com.ixvodex.eyehrp.databinding.ActivityUpdatePasswordBinding
import com.ixvodex.eyehrp.repositories.MainRepository
import com.ixvodex.eyehrp.utils.Constants
import com.ixvodex.eyehrp.viewmodels.MainViewModel
import com.ixvodex.eyehrp.viewmodels.MyViewModelFactory
import com.pixplicity.easyprefs.library.Prefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import taimoor.sultani.sweetalert2.Sweetalert
import java.util.HashMap

class UpdatePasswordActivity : AppCompatActivity() {

    private var binding: ActivityUpdatePasswordBinding? = null
    var pDialog: Sweetalert? = null
    private lateinit var viewModel : MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)



        binding = ActivityUpdatePasswordBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // progressDialog runs before initViewModel, so pDialog already exists by the time any
        // observer tries to dismiss it.
        progressDialog()
        initViewModel()

    }



    private fun initViewModel(){
        val mainRepository = MainRepository(RetrofitService.getInstance(this@UpdatePasswordActivity))
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MainViewModel::class.java)

        viewModel.updatePasswordResponse.observe(this){ it ->

            CoroutineScope(Dispatchers.Main).launch {
                // Only a success value of exactly 1 counts as success. Any other value shows the
                // server's message as an error. Both branches dismiss the progress dialog first.
                if (it.success == 1){
                    pDialog?.dismiss()
                    Sweetalert(this@UpdatePasswordActivity, Sweetalert.SUCCESS_TYPE)
                        .setTitleText("Success...")
                        .setContentText(it.message)
                        .show()

                }else{
                    CoroutineScope(Dispatchers.Main).launch {
                        pDialog?.dismiss()
                        Sweetalert(this@UpdatePasswordActivity, Sweetalert.ERROR_TYPE)
                            .setTitleText("Oops...")
                            .setContentText(it.message)
                            .show()
                    }
                }
            }

        }

        // Failures reported through errorMessage also dismiss the progress dialog, so the
        // non-cancelable spinner does not stay on screen.
        viewModel.errorMessage.observe(this){
            CoroutineScope(Dispatchers.Main).launch {
                pDialog?.dismiss()
                Sweetalert(this@UpdatePasswordActivity, Sweetalert.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText(it)
                    .show()
            }

        }
    }


    private fun progressDialog(){
        //progress dialog
        pDialog = Sweetalert(this, Sweetalert.PROGRESS_TYPE)
        pDialog?.progressHelper!!.barColor = Color.parseColor("#A5DC86")
        pDialog?.titleText = "Loading"
        // The user cannot cancel the dialog, so it stays up until one of the observers dismisses
        // it.
        pDialog?.setCancelable(false)
    }


    //validate input and submit the updated password
    fun submitData(view: View) {
        // The new password is read from the customername field. Trimming means input made only of
        // spaces counts as empty.
        val userpass = binding?.customername?.text.toString().trim()

        if (userpass.isEmpty()){
            binding?.customername?.error = "Enter updated password"
            binding?.customername?.requestFocus()
        } else{
            val map = HashMap<String, Any>()
            map["userpassword"] = userpass
            // The user id and token come from stored preferences and go into the same request map
            // as the password.
            map["userid"] = Prefs.getString(Constants.USERID)
            map["token"] = Prefs.getString(Constants.USERTOKEN)

            // The progress dialog is shown before the request starts, and only the observers close
            // it.
            pDialog?.show()

            viewModel.updatePassword(map)

        }


    }

    //close activity
    fun fin(view: View) {
        // Closes the screen without sending anything.
        finish()
    }
}
