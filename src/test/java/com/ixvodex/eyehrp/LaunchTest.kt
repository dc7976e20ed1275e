/*
 * Checks that the splash starts nothing at once, and that after three seconds of main-looper time
 * it has started LoginActivity and is finishing.
 */
package com.ixvodex.eyehrp

import android.os.Looper
import com.ixvodex.eyehrp.ui.LaunchingActivity
import com.ixvodex.eyehrp.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherHandsOnToSignInAfterTheSplash() {
        val splash = Robolectric.buildActivity(LaunchingActivity::class.java).setup().get()
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        // idleFor runs only tasks due within 3 seconds, so a longer splash delay would leave
        // nothing started here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        println("started: LaunchingActivity -> ${next.component!!.shortClassName}")
    }
}
