/*
 * Exercises IMEIActivity's check flow: after a photo upload and a CNIC, submitting an IMEI shows a
 * status line and an icon, a cross for a reported IMEI and a tick when nothing is on record.
 * resetFields clears the inputs and hides both. check() types the IMEI, calls Submit, waits until
 * the status reads the expected text and is visible, and returns the icon's drawable resource so a
 * test can tell which icon was set. Validation is checked in its order: IMEI, then CNIC, then
 * photo.
 */
package com.ixvodex.eyehrp

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ixvodex.eyehrp.ui.IMEIActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ImeiCheckTest : AppTest() {

    private fun screen() = Robolectric.buildActivity(IMEIActivity::class.java).setup().get()

    /** Checks an IMEI and returns the status icon's drawable resource once the status reads [expected]. */
    private fun check(screen: IMEIActivity, imei: String, expected: String): Int {
        screen.findViewById<EditText>(R.id.imei)!!.setText(imei)
        screen.Submit(View(screen))
        val status = screen.findViewById<TextView>(R.id.status)!!
        waitUntil("status $expected") { status.text.toString() == expected && status.visibility == View.VISIBLE }
        val icon = screen.findViewById<ImageView>(R.id.statusIV)!!
        assertEquals(View.VISIBLE, icon.visibility)
        // createdFromResId is the resource the drawable was loaded from, which is how the cross
        // and the tick are told apart.
        return shadowOf(icon.drawable).createdFromResId
    }

    @Test
    fun aStolenImeiShowsItsReportWithTheCrossAnotherNoRecordWithTheTickAndResetClears() {
        signedInSeller()
        val screen = screen()
        val photo = takePhoto(screen, "phone") { screen.imagePick(View(screen)) }
        // The upload finishes asynchronously, so the name is awaited before the stored bytes are
        // compared with the photo.
        waitUntil("the upload") { screen.uploadedImageName != null }
        assertArrayEquals(photo, server.uploadedImage(screen.uploadedImageName!!))
        screen.findViewById<EditText>(R.id.cnic)!!.setText("3520112345671")

        assertEquals(R.drawable.cross_circle_svgrepo_com,
            check(screen, "356938035643809", "Stolen IMEI \nReported stolen in Gulberg, Lahore on 2025-11-03"))
        assertEquals(R.drawable.tick_circle_svgrepo_com, check(screen, "356938035643800", "No Record Found"))

        screen.resetFields(View(screen))
        assertEquals("", screen.findViewById<EditText>(R.id.imei)!!.text.toString())
        assertEquals("", screen.findViewById<EditText>(R.id.cnic)!!.text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.status)!!.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.statusIV)!!.visibility)
    }

    @Test
    fun anEmptyImeiOrCnicGetsItsFieldErrorAMissingPhotoIsAskedForAndNothingIsSent() {
        val screen = screen()
        screen.Submit(View(screen))
        assertEquals("Enter imei", screen.findViewById<EditText>(R.id.imei)!!.error)
        // The CNIC has no error yet because checking stops at the first empty field.
        assertNull(screen.findViewById<EditText>(R.id.cnic)!!.error)

        screen.findViewById<EditText>(R.id.imei)!!.setText("356938035643809")
        screen.Submit(View(screen))
        assertEquals("Enter Cnic no", screen.findViewById<EditText>(R.id.cnic)!!.error)

        screen.findViewById<EditText>(R.id.cnic)!!.setText("3520112345671")
        screen.Submit(View(screen))
        assertEquals("Upload Image", ShadowToast.getTextOfLatestToast())
        // A missing photo is reported by toast, and no alert dialog appears because nothing is
        // sent.
        assertNull(latestAlert())
    }

    @Test
    fun approximateLocationIsEnough() = allowOnlyApproximateLocation { screen() }
}
