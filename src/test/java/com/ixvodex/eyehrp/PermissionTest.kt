/*
 * Checks how sign-in sends a user who lacks a permission to PermissionScreen. That screen requests
 * fine and coarse location, image access and camera together, stays open on a partial grant and
 * finishes once all are granted. The second test sets SDK_INT to 31, where image access must not
 * depend on READ_MEDIA_IMAGES.
 */
package com.ixvodex.eyehrp

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import com.ixvodex.eyehrp.ui.LoginActivity
import com.ixvodex.eyehrp.ui.PermissionScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PermissionTest : AppTest() {

    @Test
    fun aMissingPermissionOpensThePermissionScreenWhichReturnsOnceAllAreGranted() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val opened = shadowOf(login).nextStartedActivity
        assertEquals(PermissionScreen::class.java.name, opened.component!!.className)

        // The screen is built from the intent that sign-in started, so it receives whatever
        // sign-in put in it.
        val screen = Robolectric.buildActivity(PermissionScreen::class.java, opened).setup().get()
        screen.findViewById<View>(R.id.permission)!!.performClick()
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(
            setOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA),
            asked.requestedPermissions.toSet()
        )

        // Four grants with index 2 denied: one refusal is enough to keep the screen open.
        val partly = IntArray(4) { PackageManager.PERMISSION_GRANTED }.also { it[2] = PackageManager.PERMISSION_DENIED }
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, partly)
        assertFalse(screen.isFinishing)

        // The grants are also applied to the app, so later permission checks such as
        // checkLocationPermission see them and not only the callback's array.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(4) { PackageManager.PERMISSION_GRANTED })
        assertTrue(screen.isFinishing)
        assertTrue(login.checkLocationPermission())
    }

    @Test
    fun belowApi33TheStoragePermissionStandsForImageAccess() {
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is changed by reflection and restored in finally, so the tests after this one
        // see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 31)
        try {
            // READ_MEDIA_IMAGES does not exist there, so a device never grants it.
            shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES)
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            // Nothing is started, so the denied READ_MEDIA_IMAGES is not counted at this level.
            assertNull(shadowOf(login).nextStartedActivity)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
