/*
 * Tests SignupActivity, opened with the intent that LoginActivity's gotoSignup starts. District
 * and thana are dropdowns driven by real taps. pick waits for the adapter, sends a down and an up
 * touch, waits until the popup shows every item, then clicks a position. fill picks the district
 * before the thana and then types the text fields. The tests cover a full sign-up sent with the
 * chosen ids and the uploaded image, field checks in order, the dropdown choice lost on
 * recreation, the user-name input filter and a taken user name.
 */
package com.ixvodex.eyehrp

import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import com.ixvodex.eyehrp.ui.LoginActivity
import com.ixvodex.eyehrp.ui.SignupActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow

@RunWith(RobolectricTestRunner::class)
class SignupTest : AppTest() {

    private fun open(): SignupActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.gotoSignup(View(login))
        return Robolectric.buildActivity(SignupActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
    }

    private fun SignupActivity.field(id: Int) = findViewById<EditText>(id)!!
    /**
     * Null until the field has an adapter, which pick waits on before tapping.
     */
    private fun SignupActivity.items(id: Int) = findViewById<AutoCompleteTextView>(id)!!.adapter
        ?.let { a -> (0 until a.count).map { a.getItem(it).toString() } }

    /** Taps the dropdown field, choosing this position in the list that opens. */
    private fun SignupActivity.pick(id: Int, position: Int = 0) {
        waitUntil("the list") { items(id) != null }
        val field = findViewById<AutoCompleteTextView>(id)!!
        // A down and then an up at the same point make a tap that opens the list.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
            .forEach { field.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 10f, 10f, 0)) }
        val opened = { ShadowListPopupWindow.getLatestListPopupWindow() }
        // Waiting for as many laid-out children as there are items ensures that the position to
        // click exists in the popup's ListView.
        waitUntil("the whole list to open") { field.isPopupShowing && opened().listView!!.childCount == items(id)!!.size }
        opened().performItemClick(position)
    }

    /** Picks the district, then the thana, at these positions; then fills the rest. */
    private fun SignupActivity.fill(username: String, district: Int = 0, thana: Int = 0) {
        pick(R.id.selectDistrictET, district)
        pick(R.id.selectThanaET, thana)
        mapOf(R.id.user_name to username, R.id.userPassword to "secret1", R.id.userPasswordConfirm to "secret1",
            R.id.Name to "Bilal Khan", R.id.Mobile to "03111234567", R.id.cnic to "4210112345671",
            R.id.email to "bilal@example.com", R.id.shopeName to "Bilal Phones", R.id.shopeMarketName to "Saddar",
            R.id.shopeAddressName to "Shop 9").forEach { (id, text) -> field(id).setText(text) }
    }

    @Test
    fun aNewSellerSignsUpWithTheChosenDistrictThanaAndImageAndCanThenSignIn() {
        val signup = open()
        signup.fill("bilal", district = 1, thana = 1)
        assertEquals(listOf("Lahore", "Karachi", "Islamabad"), signup.items(R.id.selectDistrictET))
        assertEquals(listOf("Saddar", "Clifton", "Gulshan-e-Iqbal"), signup.items(R.id.selectThanaET))
        assertEquals(listOf("Karachi", "Clifton"), listOf(R.id.selectDistrictET, R.id.selectThanaET).map { signup.field(it).text.toString() })
        signup.imagePick(View(signup))
        val photo = answerPick(signup)
        waitUntil("the upload") { signup.uploadedImageName != null }
        assertArrayEquals(photo.readBytes(), server.uploadedImage(signup.uploadedImageName!!))

        signup.submitData(View(signup))
        waitUntil("the success dialog") { latestAlert()?.titleText == "Success" }
        assertFalse(signup.isFinishing)
        waitUntil("the screen to close") { signup.isFinishing }
        val seller = server.registeredSeller("bilal")!!
        // The server gets ids rather than names: Karachi is sent as "2" and Clifton as "5".
        assertEquals(listOf("2", "5", signup.uploadedImageName), listOf(seller["sellerdistrict"], seller["sellerthana"], seller["sellerimg"]))
        // Success here shows that the new account can sign in straight away.
        assertEquals(1, api("api_selleruser_login.php", "username" to "bilal", "password" to "secret1")["success"].asInt)
    }

    @Test
    fun fieldsAreCheckedInOrderAndThePasswordsMustMatch() {
        val signup = open()
        // The confirm field appears twice. Left empty it gets "Enter password"; filled with
        // "secret2" it then gets "Password not matched"; finally it is set to "secret1" to match.
        listOf(
            R.id.user_name to "Enter username", R.id.userPassword to "Enter password",
            R.id.userPasswordConfirm to "Enter password", R.id.userPasswordConfirm to "Password not matched",
            R.id.Name to "Enter full name", R.id.Mobile to "Enter mobile no", R.id.cnic to "Enter cnic no",
            R.id.email to "Enter email", R.id.shopeName to "Enter shop name", R.id.shopeMarketName to "Enter market name",
            R.id.shopeAddressName to "Enter shop address", R.id.selectDistrictET to "Select District",
            R.id.selectThanaET to "Select Thana",
        ).forEach { (id, error) ->
            signup.submitData(View(signup))
            assertEquals(error, signup.field(id).error?.toString())
            // Dropdowns are picked through the list; as the recreation test shows, text in the
            // field alone does not count as a choice.
            if (id == R.id.selectDistrictET || id == R.id.selectThanaET) signup.pick(id)
            else signup.field(id).setText(if (id == R.id.userPasswordConfirm && error == "Enter password") "secret2" else "secret1")
        }
        signup.submitData(View(signup))
        // With every field valid, the missing image is shown on the image label instead of as a
        // field error.
        assertEquals("Upload Image", signup.findViewById<TextView>(R.id.tvImage)!!.text.toString())
    }

    @Test
    fun aDistrictAndThanaShownAgainAfterTheScreenIsRecreatedMustBePickedAgain() {
        val screen = Robolectric.buildActivity(SignupActivity::class.java).setup()
        screen.get().fill("bilal", district = 1, thana = 1)
        // Recreation restores the shown district text, but the choice behind it must be made
        // again.
        screen.recreate()
        val signup = screen.get()
        assertEquals("Karachi", signup.field(R.id.selectDistrictET).text.toString())
        // The image name is set directly so that the missing-image check cannot be what stops the
        // submit.
        signup.uploadedImageName = "img_a.jpg"
        signup.submitData(View(signup))
        assertEquals("Select District", signup.field(R.id.selectDistrictET).error?.toString())
    }

    @Test
    fun approximateLocationIsEnough() = allowOnlyApproximateLocation { Robolectric.buildActivity(SignupActivity::class.java).setup().get() }

    @Test
    fun theUserNameDropsSpacesAndSpecialCharactersAsTyped() {
        val name = open().field(R.id.user_name)
        "ab c!".forEach { name.append(it.toString()) }
        assertEquals("abc", name.text.toString())
        // Underscores and digits pass the filter; the space and "!" do not.
        name.setText("x_1 !")
        assertEquals("x_1", name.text.toString())
        name.setText("")
        assertEquals("", name.text.toString())
    }

    @Test
    fun aTakenUserNameShowsTheServersMessageAndKeepsTheFormOpen() {
        registerSeller("bilal")
        val signup = open()
        signup.fill("bilal")
        signup.uploadedImageName = "img_a.jpg"
        signup.submitData(View(signup))
        waitUntil("the error dialog") { latestAlert()?.titleText == "Oops..." }
        assertEquals("Username already exists", latestAlert()!!.contentText)
        // Pending work is run so that a close after the dialog, if any, would show.
        idle()
        assertFalse(signup.isFinishing)
    }
}
