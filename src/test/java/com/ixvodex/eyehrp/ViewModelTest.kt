/*
 * Drives MainViewModel's checkAccount and userLogin and waits until one of its LiveData values is
 * posted. The tests cover the account data with no error, and an error message for a server
 * refusal, an HTTP error status and a missing network.
 */
package com.ixvodex.eyehrp

import android.content.Context
import android.net.ConnectivityManager
import com.ixvodex.eyehrp.api.RetrofitService
import com.ixvodex.eyehrp.repositories.MainRepository
import com.ixvodex.eyehrp.utils.Constants
import com.ixvodex.eyehrp.viewmodels.MainViewModel
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The view model's rules that every screen rests on, through the real repository and service. */
@RunWith(RobolectricTestRunner::class)
class ViewModelTest : AppTest() {

    private fun viewModel() = MainViewModel(MainRepository(RetrofitService.getInstance(app)))

    /**
     * The id and token read from Prefs belong to the seller that signedInSeller() just signed in,
     * so checkAccount sends a live session.
     */
    private fun session(): HashMap<String, Any> {
        signedInSeller()
        return hashMapOf("userid" to Prefs.getString(Constants.USERID), "token" to Prefs.getString(Constants.USERTOKEN))
    }

    @Test
    fun accountStatusPostsTheServersAnswer() {
        val vm = viewModel()
        vm.checkAccount(session())
        waitUntil("the account status") { vm.accountResponse.value != null }
        val seller = vm.accountResponse.value!!.selleruserlist[0]
        assertEquals("ali", seller.username)
        assertEquals("Shop 4, Hall Road", seller.usershopaddres)
        assertNull(vm.errorMessage.value)
    }

    @Test
    fun aRefusalPostsTheServersMessageAndNoResult() {
        val vm = viewModel()
        // The seller id stays valid, but the token no longer matches the seller's current session.
        vm.checkAccount(session().apply { put("token", "stale") })
        waitUntil("the refusal") { vm.errorMessage.value != null }
        assertEquals("Invalid session, please login again", vm.errorMessage.value)
        assertNull(vm.accountResponse.value)
    }

    @Test
    fun anHttpErrorPostsTheGenericMessage() {
        // With EMobileEye swapped out of the base URL, requests fall outside the server's
        // /EMobileEye/ prefix, and it answers those with 404.
        System.setProperty("eyehrp.baseUrl", server.baseUrl().replace("EMobileEye", "Missing"))
        val vm = viewModel()
        vm.checkAccount(hashMapOf("userid" to "1", "token" to "t"))
        waitUntil("the HTTP error") { vm.errorMessage.value != null }
        assertEquals("Some thing went wrong, please try again", vm.errorMessage.value)
    }

    @Test
    fun noConnectionIsReportedWithoutARequest() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the view model reports the connection error, and the null
        // userList shows no login result was posted.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val vm = viewModel()
        vm.userLogin(hashMapOf("username" to "ali", "password" to "secret1", "token" to "YOUR_API_TOKEN"))
        waitUntil("the connectivity error") { vm.errorMessage.value != null }
        assertEquals("No Internet connection!", vm.errorMessage.value)
        assertNull(vm.userList.value)
    }
}
