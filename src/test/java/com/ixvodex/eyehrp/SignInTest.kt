/*
 * Tests LoginActivity. A registered seller's sign-in stores the seller's details and token in
 * Prefs, opens MainActivity and finishes. A stored USERID skips straight to MainActivity on start.
 * Empty fields are reported one at a time. A refused password shows the server's message, stores
 * no USERID and starts nothing.
 */
package com.ixvodex.eyehrp

import android.view.View
import android.widget.EditText
import com.ixvodex.eyehrp.ui.LoginActivity
import com.ixvodex.eyehrp.ui.MainActivity
import com.ixvodex.eyehrp.utils.Constants
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInTest : AppTest() {

    private fun signIn(username: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.user_name)!!.setText(username)
        login.findViewById<EditText>(R.id.password)!!.setText(password)
        // gotoHome is called directly with a throwaway View, as a click handler would be.
        login.gotoHome(View(login))
        return login
    }

    @Test
    fun signInStoresTheSellerAndOpensTheDashboard() {
        registerSeller("ali", "secret1")
        val login = signIn("ali", "secret1")
        // peek leaves the intent queued, so the next line can still take it.
        waitUntil("the dashboard") { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals("1", Prefs.getString(Constants.USERID))
        assertEquals("Ali Raza", Prefs.getString(Constants.USERTITLE))
        assertEquals("Shop 4, Hall Road", Prefs.getString(Constants.USERSHOPADDRESS))
        assertTrue(Prefs.getString(Constants.USERTOKEN).isNotEmpty())
        assertTrue(login.isFinishing)
    }

    @Test
    fun aStoredSellerGoesStraightToTheDashboard() {
        // Only USERID is set; its presence alone takes the user past sign-in.
        Prefs.putString(Constants.USERID, "7")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun emptyFieldsGetAnErrorInOrderAndSendNothing() {
        val login = signIn("", "")
        // Running pending work first means that a request fired despite the errors would already
        // show.
        idle()
        assertEquals("Enter username", login.findViewById<EditText>(R.id.user_name)!!.error)
        // The password has no error yet because the check stops at the first empty field.
        assertNull(login.findViewById<EditText>(R.id.password)!!.error)

        login.findViewById<EditText>(R.id.user_name)!!.setText("ali")
        login.gotoHome(View(login))
        idle()
        assertEquals("Enter password", login.findViewById<EditText>(R.id.password)!!.error)
        assertNull(shadowOf(login).peekNextStartedActivity())
    }

    @Test
    fun aRefusedPasswordShowsTheServersMessage() {
        registerSeller("ali", "secret1")
        val login = signIn("ali", "wrong")
        waitUntil("the error dialog") { latestAlert()?.titleText == "Oops..." }
        assertEquals("Invalid username or password", latestAlert()!!.contentText)
        // USERID stays unset after a refusal.
        assertEquals("", Prefs.getString(Constants.USERID))
        assertNull(shadowOf(login).peekNextStartedActivity())
    }
}
