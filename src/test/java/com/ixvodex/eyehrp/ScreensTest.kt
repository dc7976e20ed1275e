/*
 * Starts every activity the manifest declares, with a seller signed in, and checks that each puts
 * exactly one view into its content frame; the splash is exempt.
 */
package com.ixvodex.eyehrp

import android.app.Activity
import android.content.pm.PackageManager
import android.view.ViewGroup
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreensTest : AppTest() {

    @Test
    fun everyActivityInTheManifestStartsAndShowsItsLayout() {
        signedInSeller()
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // The lower bound keeps an empty or short list from passing the loop without checking the
        // screens.
        assertTrue(activities.size >= 10)
        for (info in activities) {
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>).setup().get()
            val content = screen.findViewById<ViewGroup>(android.R.id.content)!!
            // The activity name is the failure message.
            assertTrue(info.name, info.name.endsWith("LaunchingActivity") || content.childCount == 1)
        }
    }
}
