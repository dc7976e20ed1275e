/*
 * Shows one seller's reported-device records for a chosen date and filters them by the search
 * text. onCreate reads the seller id and token from Prefs, builds the view model, and requests
 * today's records; the userdetails observer copies each returned item into the shared list and
 * binds a DetailsAdapter, or shows the empty layout. Picking a date rewrites date and calls
 * Refresh, which resends the request and empties the list. Search goes through whichever adapter
 * is current, so it does nothing until a non-empty result has arrived.
 */
package com.ixvodex.eyehrp.ui

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvodex.eyehrp.adapters.DetailsAdapter
import com.ixvodex.eyehrp.api.RetrofitService
import com.ixvodex.eyehrp.databinding.ActivityDetailsBinding
import com.ixvodex.eyehrp.repositories.MainRepository
import com.ixvodex.eyehrp.utils.Constants
import com.ixvodex.eyehrp.utils.DetailsModel
import com.ixvodex.eyehrp.viewmodels.MainViewModel
import com.ixvodex.eyehrp.viewmodels.MyViewModelFactory
import com.pixplicity.easyprefs.library.Prefs
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import taimoor.sultani.sweetalert2.Sweetalert

class Details : AppCompatActivity() {
    /**
     * Built once by progressDialog, shown before each request and dismissed by both observers,
     * whether records or an error come back.
     */
    var pDialog: Sweetalert? = null
    private lateinit var viewModel: MainViewModel
    var detailsAdapter: DetailsAdapter? = null

    /**
     * Every adapter created here wraps this same list; the observer only appends to it, so the
     * clear in Refresh is what keeps one date's records from piling onto another's.
     */
    var list: ArrayList<DetailsModel> = arrayListOf()
    private var binding: ActivityDetailsBinding? = null
    var date = ""
    var sellerId = ""
    var token = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        super.onCreate(savedInstanceState)
        binding = ActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Today's date in yyyy-MM-dd form, used until the user picks another.
        date = getCurrentDate()
        sellerId = Prefs.getString(Constants.USERID)
        token = Prefs.getString(Constants.USERTOKEN)
        // initViewModel must run before the coroutine below calls viewModel, and progressDialog
        // before pDialog is shown.
        initViewModel()
        progressDialog()
        CoroutineScope(Dispatchers.Main).launch {
            pDialog?.show()
            val mapResponse = HashMap<String,Any>()
            mapResponse["token"] = token
            mapResponse["sellerid"] = sellerId
            mapResponse["sellerdate"] = date
            // The token is filtered out so only sellerid and sellerdate reach the log.
            Log.e("detailsreq", mapResponse.filterKeys { it != "token" }.toString())
            viewModel.userDetails(mapResponse)
        }
        binding!!.date.setOnClickListener {
            showDatePickerDialog()
        }

        binding!!.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(queryString: String?): Boolean {
                if (detailsAdapter != null) {
                    // Until an adapter exists the query is ignored; returning false leaves the
                    // SearchView's default handling in place.
                    detailsAdapter!!.filter!!.filter(queryString)
                }
                return false
            }

            override fun onQueryTextChange(queryString: String?): Boolean {
                if (detailsAdapter != null) {
                    detailsAdapter!!.filter!!.filter(queryString)
                }
                return false
            }
        })
    }


    private fun progressDialog() {
        val sweetalert = Sweetalert(this, Sweetalert.PROGRESS_TYPE)
        sweetalert.progressHelper.barColor = Color.parseColor("#A5DC86")
        sweetalert.setTitleText("Loading")
        sweetalert.setCancelable(false)
        pDialog = sweetalert
    }

    private fun initViewModel() {
        val retrofitService = RetrofitService.getInstance(this)
        val mainRepository = MainRepository(retrofitService)
        viewModel = ViewModelProvider(
            this, MyViewModelFactory(mainRepository)
        ).get(MainViewModel::class.java)
        // Each emission appends rows, resets the layout manager and, when the list holds rows,
        // binds a new adapter over it.
        viewModel.userdetails.observe(this, Observer {
            CoroutineScope(Dispatchers.Main).launch {
                pDialog?.dismiss()

                Log.e("detailsres", it.toString())
                val listSize = it.size
                // Copies the eight reported fields of every item into a DetailsModel.
                for (i in 0 until listSize) {
                    list.add(
                        DetailsModel(
                            it[i].reportedtype,
                            it[i].reportedcustomer,
                            it[i].reportedmobile,
                            it[i].reportedcnic,
                            it[i].reportedmake,
                            it[i].reported_model,
                            it[i].reportedimei1,
                            it[i].reported_imei2

                        )
                    )

                }

                val sweetalert = Sweetalert(this@Details, Sweetalert.SUCCESS_TYPE)
                    .setTitleText("Loading")
                    .setContentText("Loading Completed")
                runOnUiThread {
                    binding!!.memberlist.setHasFixedSize(true)
                    binding!!.memberlist.layoutManager = LinearLayoutManager(this@Details)
                    // When the list is empty, nolayout is shown and any earlier adapter stays
                    // bound; after a Refresh that is the empty one it created.
                    if (list.size > 0) {
                        binding!!.nolayout.visibility = View.GONE
                        detailsAdapter = DetailsAdapter(this@Details, list)
                        binding!!.memberlist.adapter = detailsAdapter
                    } else {
                        binding!!.nolayout.visibility = View.VISIBLE
                    }
                }
                // The success alert stays up two seconds; delay suspends the coroutine without
                // blocking the main thread.
                sweetalert.show()
                delay(2000)
                sweetalert.dismiss()
            }
        })

        // On an error only the progress dialog is closed and an alert shows the message; the list
        // and adapter keep their state.
        viewModel.errorMessage.observe(this, { errormsg ->
            CoroutineScope(Dispatchers.Main).launch {
                pDialog?.dismiss()
                Sweetalert(this@Details, Sweetalert.ERROR_TYPE)
                    .setTitleText("No Data Found...")
                    .setContentText(errormsg)
                    .show()

            }

        })


    }
    private fun showDatePickerDialog() {
        // The picker always opens on today's date, not on the last date chosen; Calendar months
        // count from 0, hence the +1 below.
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                // Same yyyy-MM-dd form as the first request, e.g. 2024-03-07.
                date = LocalDate.of(year, monthOfYear + 1, dayOfMonth).toString()
                Refresh()
            }, year, month, day
        )
        datePickerDialog.show()
    }
    /**
     * Resends the request for the current date with the same three keys as onCreate, then clears
     * the list that the observer will fill again.
     */
    fun Refresh() {
        CoroutineScope(Dispatchers.Main).launch {
            pDialog?.show()
            val mapResponse = HashMap<String,Any>()
            mapResponse["token"] = token
            mapResponse["sellerid"] = sellerId
            mapResponse["sellerdate"] = date

            Log.e("detailsreq", mapResponse.filterKeys { it != "token" }.toString())
            viewModel.userDetails(mapResponse)
            list.clear()
            if (detailsAdapter != null) {
                // A fresh adapter over the emptied list, so stale rows vanish while the new date
                // loads, even those a search had narrowed the old adapter to.
                detailsAdapter = DetailsAdapter(this@Details, list).also { binding!!.memberlist.adapter = it }
            }
        }
    }
    /**
     * Uses the device clock and default time zone; the yyyy-MM-dd result matches what
     * LocalDate.toString gives the picker.
     */
    fun getCurrentDate(): String {
        val current = LocalDate.now()

        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return current.format(formatter)
    }


}
