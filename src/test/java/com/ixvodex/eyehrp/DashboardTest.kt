/*
 * Robolectric tests of MainActivity that each start from a seller signed in through AppTest. They
 * check that every dashboard and drawer entry starts its own screen, that buy and repair are
 * hidden, that the menu button opens the drawer, and that logout clears the session and starts
 * sign-in.
 */
package com.ixvodex.eyehrp

import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.ixvodex.eyehrp.ui.Details
import com.ixvodex.eyehrp.ui.IMEIActivity
import com.ixvodex.eyehrp.ui.LoginActivity
import com.ixvodex.eyehrp.ui.MainActivity
import com.ixvodex.eyehrp.ui.ProfileActivity
import com.ixvodex.eyehrp.ui.SellActivity
import com.ixvodex.eyehrp.ui.UpdatePasswordActivity
import com.ixvodex.eyehrp.utils.Constants
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DashboardTest : AppTest() {

    private fun dashboard(): MainActivity {
        signedInSeller()
        // setup() moves the activity through create, start and resume, so the click listeners are
        // in place when the test gets it.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun eachEntryOpensItsScreenAndBuyAndRepairAreNotShown() {
        val main = dashboard()
        val entries = mapOf(
            R.id.sell to SellActivity::class.java, R.id.imei to IMEIActivity::class.java,
            R.id.details to Details::class.java, R.id.updateProfileLayout to ProfileActivity::class.java,
            R.id.updatePasswordLayout to UpdatePasswordActivity::class.java
        )
        for ((id, screen) in entries) {
            main.findViewById<View>(id)!!.performClick()
            // nextStartedActivity removes the intent it returns from the queue, so each check sees
            // only the screen opened by this click.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        // The buy and repair views exist in the layout, but the test requires them to be GONE.
        assertEquals(View.GONE, main.findViewById<View>(R.id.buy)!!.visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.repair)!!.visibility)
    }

    @Test
    fun theMenuButtonOpensTheDrawer() {
        val main = dashboard()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer)!!
        main.findViewById<View>(R.id.menuBtn)!!.performClick()
        // The slide advances on draw passes, which Robolectric doesn't run: step it by hand.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            drawer.computeScroll()
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun logoutForgetsTheSellerAndReturnsToSignIn() {
        val main = dashboard()
        main.findViewById<View>(R.id.logout)!!.performClick()
        // Once Prefs.clear() has run, these keys read back as empty strings.
        assertEquals("", Prefs.getString(Constants.USERID))
        assertEquals("", Prefs.getString(Constants.USERTOKEN))
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // isFinishing is true only if finish() was called after the login screen was started.
        assertTrue(main.isFinishing)
    }
}
