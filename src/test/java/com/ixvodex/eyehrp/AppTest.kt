/*
 * Base for Robolectric tests of the app. Before each test it starts an ApiServer, points the
 * eyehrp.baseUrl property at it, sets RetrofitService.retrofitService to null, empties
 * FileProvider's root cache and grants permissions; after each test it undoes the server, property
 * and service steps. Subclasses seed data over plain HTTP with api, registerSeller and
 * signedInSeller, where each helper builds on the one before it. They drive the main looper with
 * waitUntil or idle, read the newest Sweetalert dialog, and check how a screen handles a partial
 * location grant.
 */
package com.ixvodex.eyehrp

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.FileProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixvodex.eyehrp.api.RetrofitService
import com.ixvodex.eyehrp.stubserver.ApiServer
import com.ixvodex.eyehrp.utils.Constants
import com.pixplicity.easyprefs.library.Prefs
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import taimoor.sultani.sweetalert2.Sweetalert
import java.time.Duration

/**
 * Each test gets a fresh API stand-in on a free local port, with the app pointed at it through
 * the eyehrp.baseUrl property, and the permissions the screens ask for granted.
 */
abstract class AppTest {
    protected lateinit var server: ApiServer
    protected val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // With port 0 the operating system chooses the port, so tests do not clash over a fixed
        // one.
        server = ApiServer.start(0)
        System.setProperty("eyehrp.baseUrl", server.baseUrl())
        RetrofitService.retrofitService = null
        // FileProvider caches each authority's roots statically; they'd name an earlier test's cache dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Both READ_MEDIA_IMAGES and READ_EXTERNAL_STORAGE are granted, so either side of the
        // API-level split used by the screens finds its permission.
        shadowOf(app).grantPermissions(*ALL_PERMISSIONS)
    }

    @After
    fun stopServer() {
        // The property and RetrofitService.retrofitService are cleared after the server stops, so
        // nothing from this test carries into the next test's setup.
        server.stop()
        System.clearProperty("eyehrp.baseUrl")
        RetrofitService.retrofitService = null
    }

    /** Runs the main looper (and its delays) until the condition holds; network replies come in meanwhile. */
    protected fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        // The deadline is wall-clock time, not looper time: each pass moves the looper clock 100
        // ms and sleeps 10 ms for real, so other threads can deliver replies. If the condition is
        // still false after 15 s, check throws IllegalStateException with the given description.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * Unlike waitUntil, this runs only tasks that are already due and does not move the clock, so
     * delayed posts stay queued.
     */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Posts a form straight to the stand-in, as test set-up. */
    protected fun api(endpoint: String, vararg fields: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        // The URL is server.baseUrl() plus "api/" plus endpoint, so baseUrl is expected to end
        // with a slash.
        val request = Request.Builder().url(server.baseUrl() + "api/" + endpoint).post(form).build()
        // A plain OkHttpClient that is separate from RetrofitService; execute blocks the test
        // thread until the reply arrives, and use closes the response.
        OkHttpClient().newCall(request).execute().use {
            // The reply must have a body holding a JSON object; otherwise the !! or asJsonObject
            // throws.
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    protected fun registerSeller(username: String, password: String = "secret1") {
        // Every seller gets the same profile values, and only the username and password vary.
        val reply = api(
            "api_seller_add.php", "sellerusername" to username, "sellerpassword" to password,
            "sellername" to "Ali Raza", "sellermobile" to "03001234567", "sellercnic" to "3520112345671",
            "selleremail" to "ali@example.com", "sellershopname" to "Ali Mobiles",
            "sellermarketname" to "Hall Road", "sellershopaddress" to "Shop 4, Hall Road",
            "sellerdistrict" to "1", "sellerthana" to "1", "sellerimg" to "img_a.jpg"
        )
        // Unless success is 1, the test fails with the whole reply as its message.
        check(reply["success"].asInt == 1) { reply.toString() }
    }

    /** Registers a seller and stores its session in Prefs, as a sign-in does. */
    protected fun signedInSeller(username: String = "ali", password: String = "secret1"): String {
        registerSeller(username, password)
        // Signs in through the API directly, not through LoginActivity, and takes the first entry
        // of selleruserlist.
        val seller = api("api_selleruser_login.php", "username" to username, "password" to password)
            .getAsJsonArray("selleruserlist")[0].asJsonObject
        Prefs.putString(Constants.USERID, seller["userid"].asString)
        Prefs.putString(Constants.USERTOKEN, seller["usertoken"].asString)
        Prefs.putString(Constants.USERTITLE, seller["usertitle"].asString)
        Prefs.putString(Constants.USERCONTACT, seller["usercontact"].asString)
        Prefs.putString(Constants.USEREMAIL, seller["useremail"].asString)
        Prefs.putString(Constants.USERSHOPNAME, seller["usershopname"].asString)
        Prefs.putString(Constants.SHOPMARKETNAME, seller["usermarketname"].asString)
        // The reply key is read as usershopaddres, exactly as written here.
        Prefs.putString(Constants.USERSHOPADDRESS, seller["usershopaddres"].asString)
        return seller["userid"].asString
    }

    /**
     * Returns null when no dialog has been shown or when the latest one is not a Sweetalert.
     */
    protected fun latestAlert(): Sweetalert? = ShadowDialog.getLatestDialog() as? Sweetalert

    /** Starts a screen without location rights and allows only approximate location when it asks: it must not ask again. */
    protected fun allowOnlyApproximateLocation(start: () -> Activity) {
        // Both location permissions are denied first, so the screen has to ask for them on start.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val screen = start()
        val asked = shadowOf(screen).lastRequestedPermission
        // The screen must ask for coarse location before fine location.
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        // Coarse location is granted in the shadow app before the result is delivered, so later
        // checks by the screen see it as held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // The results follow the order of requestedPermissions: coarse is granted and fine is
        // denied.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        // The same request object is still the last one, which proves that handling the result did
        // not trigger a new request.
        assertSame(asked, shadowOf(screen).lastRequestedPermission)
    }

    companion object {
        /**
         * Both image permissions are listed so that every API level's choice is granted.
         */
        val ALL_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }
}
