/*
 * Sets up the Prefs library once when the application starts, so later Prefs calls share one
 * private preferences store.
 */
package com.ixvodex.eyehrp.utils

import android.app.Application
import android.content.Context
import com.pixplicity.easyprefs.library.Prefs

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // This runs after super.onCreate, so Prefs is built before any activity can read or write
        // through it.
        Prefs.Builder()
            .setContext(this)
            .setMode(Context.MODE_PRIVATE)
            .setPrefsName(packageName)
            .setUseDefaultSharedPreference(true)
            .build()
    }
}
