/*
 * Drives UpdatePasswordActivity under Robolectric with a seller already signed in, types a value
 * into its field and calls submitData directly. Each test then checks the screen's reaction, a
 * field error or the alert dialog, and confirms the stored password by signing in through the
 * login API.
 */
package com.ixvodex.eyehrp

import android.view.View
import android.widget.EditText
import com.ixvodex.eyehrp.ui.UpdatePasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdatePasswordTest : AppTest() {

    /**
     * Yields the login reply's success flag, 1 when the password is accepted and 0 when it is
     * refused.
     */
    private fun signInWith(password: String) =
        api("api_selleruser_login.php", "username" to "ali", "password" to password)["success"].asInt

    private fun submit(password: String): EditText {
        val screen = Robolectric.buildActivity(UpdatePasswordActivity::class.java).setup().get()
        // The field's error text is read from the returned EditText.
        return screen.findViewById<EditText>(R.id.customername)!!.also { it.setText(password); screen.submitData(it) }
    }

    @Test
    fun anEmptyPasswordGetsAFieldErrorAndIsNotSent() {
        signedInSeller()
        assertEquals("Enter updated password", submit("  ").error?.toString())
        // Lets pending work run first, so a dialog shown after the blank submit would be caught by
        // the next check.
        idle()
        assertNull(latestAlert())
        // secret1 still signs in, so the blank submit did not change the stored password.
        assertEquals(1, signInWith("secret1"))
    }

    @Test
    fun anUpdateShowsTheServersMessageAndOnlyTheNewPasswordSignsIn() {
        signedInSeller(password = "secret1")
        submit("fresh22")
        waitUntil("the success dialog") { latestAlert()?.titleText == "Success..." }
        assertEquals("Password updated successfully", latestAlert()!!.contentText)
        // Once the update succeeds, the old password is refused and only the new one is accepted.
        assertEquals(listOf(0, 1), listOf(signInWith("secret1"), signInWith("fresh22")))
    }
}
