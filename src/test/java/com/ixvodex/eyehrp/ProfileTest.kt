/*
 * Tests ProfileActivity: its fields start from the stored seller in Prefs and an image pick is
 * uploaded. A submitted update shows a success dialog, then closes and writes the new shop name
 * and image into Prefs. A refused update, caused by a token the server rejects, shows the server's
 * message, keeps the screen open and leaves both Prefs and the server's record unchanged.
 */
package com.ixvodex.eyehrp

import android.view.View
import android.widget.EditText
import com.ixvodex.eyehrp.ui.ProfileActivity
import com.ixvodex.eyehrp.utils.Constants
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {

    private fun open() = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
    private fun ProfileActivity.field(id: Int) = findViewById<EditText>(id)!!

    @Test
    fun theProfileStartsFromPrefsAndAnUpdateWithANewImageIsStoredAndCloses() {
        signedInSeller()
        val profile = open()
        assertEquals(listOf("Ali Raza", "03001234567", "ali@example.com", "Ali Mobiles", "Hall Road", "Shop 4, Hall Road"),
            listOf(R.id.Name, R.id.Mobile, R.id.email, R.id.shopeName, R.id.shopeMarketName, R.id.shopeAddressName)
                .map { profile.field(it).text.toString() })
        profile.imagePick(View(profile))
        val photo = answerPick(profile)
        // The uploaded name is empty until the upload answers, so the test waits for it to become
        // non-empty.
        waitUntil("the upload") { profile.uploadedImageName.isNotEmpty() }
        assertArrayEquals(photo.readBytes(), server.uploadedImage(profile.uploadedImageName))

        profile.field(R.id.shopeName).setText("Raza Mobiles")
        profile.submitData(View(profile))
        waitUntil("the success dialog") { latestAlert()?.titleText == "Success" }
        // The dialog comes first and the screen closes later, so finishing is checked on both
        // sides of that gap.
        assertFalse(profile.isFinishing)
        waitUntil("the screen to close") { profile.isFinishing }
        assertEquals(listOf("Raza Mobiles", profile.uploadedImageName, "Ali Raza"),
            listOf(Constants.USERSHOPNAME, Constants.USERIMAGE, Constants.USERTITLE).map { Prefs.getString(it) })
    }

    @Test
    fun aRefusedUpdateShowsTheServersMessageAndChangesNothing() {
        signedInSeller()
        Prefs.putString(Constants.USERTOKEN, "stale")
        val profile = open()
        profile.field(R.id.Name).setText("Someone Else")
        profile.submitData(View(profile))
        waitUntil("the error dialog") { latestAlert()?.titleText == "Oops..." }
        assertEquals("Invalid session, please login again", latestAlert()!!.contentText)
        // Pending work is run so that a delayed close, if any, would already have happened.
        idle()
        assertFalse(profile.isFinishing)
        assertEquals("Ali Raza", Prefs.getString(Constants.USERTITLE))
        // A fresh login reads the server's copy to confirm that the title there also stayed the
        // same.
        val stored = api("api_selleruser_login.php", "username" to "ali", "password" to "secret1")
        assertEquals("Ali Raza", stored.getAsJsonArray("selleruserlist")[0].asJsonObject["usertitle"].asString)
    }
}
