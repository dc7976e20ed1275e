/*
 * Tests the Details screen, which lists the signed-in seller's sales for one day and narrows them
 * by a search. Records are saved through the api helper and the activity is built with
 * Robolectric. shown() reads the rows back by binding every adapter position into a new view
 * holder, so the assertions see the adapter's bound text rather than its backing list. Day changes
 * go through the date field and the latest DatePickerDialog. Loading is asynchronous, so every
 * change is followed by a waitUntil on the rows or on the no-records layout.
 */
package com.ixvodex.eyehrp

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.ixvodex.eyehrp.adapters.DetailsAdapter
import com.ixvodex.eyehrp.ui.Details
import com.ixvodex.eyehrp.utils.Constants
import com.ixvodex.eyehrp.utils.DetailsModel
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class DetailsTest : AppTest() {

    /** Saves a sale for the signed-in seller straight at the stand-in. */
    private fun record(customer: String, cnic: String = "", imei1: String = "", imei2: String = "") = api(
        "api_gadget_add.php", "sellerid" to Prefs.getString(Constants.USERID), "token" to Prefs.getString(Constants.USERTOKEN),
        "customername" to customer, "customercnic" to cnic, "phoneimei1" to imei1, "phoneimei2" to imei2
    )

    /** Customer names of the rows the list shows, bound through its adapter. */
    private fun shown(details: Details): List<String> {
        val rows = details.findViewById<RecyclerView>(R.id.memberlist)!!
        // Until a DetailsAdapter is attached the result is empty, which the waitUntil checks treat
        // as not loaded yet instead of failing on the cast.
        val adapter = rows.adapter as? DetailsAdapter ?: return emptyList()
        return (0 until adapter.itemCount).map { i ->
            val row = adapter.createViewHolder(rows, 0).also { adapter.bindViewHolder(it, i) }
            // The bound text carries a label, so a row bound as "Customer Name : X" yields "X".
            row.reportedcustomer.text.toString().removePrefix("Customer Name : ")
        }
    }

    private fun pickDay(details: Details, day: LocalDate) {
        details.findViewById<View>(R.id.date)!!.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from 0 while monthValue counts from 1, so month 3 is passed as
        // 2.
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * The empty state is read from the no-records layout because an empty row list cannot tell an
     * empty day from one that is still loading.
     */
    private fun noRecords(details: Details) = details.findViewById<View>(R.id.nolayout)!!.visibility == View.VISIBLE

    @Test
    fun todaysRecordsOfTheSellerAreListedAndAnotherDayReloadsForThatDayInYyyyMmDd() {
        // A sale saved while another seller is signed in must not show up, which checks that the
        // list is kept per seller.
        signedInSeller("bob")
        record("Bob's customer")
        signedInSeller("ali")
        record("Bilal Khan")
        record("Sara Ahmed")
        val details = Robolectric.buildActivity(Details::class.java).setup().get()
        waitUntil("today's records") { shown(details).isNotEmpty() }
        assertEquals(listOf("Bilal Khan", "Sara Ahmed"), shown(details))

        // The stand-in takes yyyy-MM-dd only, so March 7 must go as 03-07.
        pickDay(details, LocalDate.of(2025, 3, 7))
        waitUntil("an empty day") { noRecords(details) }
        assertEquals(emptyList<String>(), shown(details))

        // Going back to today checks that the list reloads, not just that it was cleared.
        pickDay(details, LocalDate.now())
        waitUntil("today again") { !noRecords(details) }
        assertEquals(listOf("Bilal Khan", "Sara Ahmed"), shown(details))
    }

    @Test
    fun theSearchedRowsReplaceTheShownOnesOnlyWhenPublishedOnTheMainThread() {
        val rows = listOf("Bilal Khan", "Sara Ahmed").map { DetailsModel("sell", it, "", "", "", "", "", "") }
        val adapter = DetailsAdapter(app, ArrayList(rows))
        // The half of a search that runs on the filter's worker thread, before the main thread is told.
        ReflectionHelpers.callInstanceMethod<Any>(adapter.filter, "performFiltering", ClassParameter.from(CharSequence::class.java, "sara"))
        // performFiltering alone leaves the count at 2: the shown rows change only in the publish
        // step that filter() runs afterwards.
        assertEquals(2, adapter.itemCount)
        adapter.filter.filter("sara")
        assertEquals(1, adapter.itemCount)
    }

    @Test
    fun theSearchMatchesImei1Imei2CnicOrNameIgnoringCaseAndEmptyRestoresAll() {
        signedInSeller()
        record("Bilal Khan", "3520101", "111101", "222201")
        record("Sara Ahmed", "3520102", "111102", "222202")
        record("Omar Farooq", "3520103", "111103", "222203")
        val details = Robolectric.buildActivity(Details::class.java).setup().get()
        val all = listOf("Bilal Khan", "Sara Ahmed", "Omar Farooq")
        waitUntil("the records") { shown(details) == all }
        val search = details.findViewById<SearchView>(R.id.search_view)!!
        val expected = listOf(
            "111102" to listOf("Sara Ahmed"), "222203" to listOf("Omar Farooq"),
            "3520101" to listOf("Bilal Khan"), "sARA" to listOf("Sara Ahmed"), "" to all
        )
        for ((query, rows) in expected) {
            search.setQuery(query, false)
            waitUntil("rows for '$query'") { shown(details) == rows }
        }

        search.setQuery("khan", false)
        waitUntil("the narrowed list") { shown(details) == listOf("Bilal Khan") }
        // Yesterday has no sales, so the list empties even though "khan" is still in the search
        // box.
        pickDay(details, LocalDate.now().minusDays(1))
        waitUntil("an empty day") { noRecords(details) }
        assertEquals(emptyList<String>(), shown(details))
    }
}
