/*
 * Splash screen that forces light mode, waits three seconds, then opens LoginActivity and finishes
 * itself, so Back does not return to it.
 */
package com.ixvodex.eyehrp.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class LaunchingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the activity is created with the light theme already in
        // force.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        // Splash delay, then the sign-in screen
        CoroutineScope(Dispatchers.Main).launch {
            delay(3000)
            startActivity(Intent(this@LaunchingActivity, LoginActivity::class.java))
            finish()
        }

    }
}
