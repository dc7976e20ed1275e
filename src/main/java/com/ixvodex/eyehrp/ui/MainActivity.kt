package com.ixvodex.eyehrp.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import com.ixvodex.eyehrp.databinding.ActivityMainBinding
import com.pixplicity.easyprefs.library.Prefs

/**
 * The dashboard: cards for the seller's tasks, and a drawer with profile, password and logout.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.sell.setOnClickListener { open(SellActivity::class.java) }
        binding.imei.setOnClickListener { open(IMEIActivity::class.java) }
        binding.details.setOnClickListener { open(Details::class.java) }

        binding.updateProfileLayout.setOnClickListener {
            closeDrawer()
            open(ProfileActivity::class.java)
        }
        binding.updatePasswordLayout.setOnClickListener {
            closeDrawer()
            open(UpdatePasswordActivity::class.java)
        }
        binding.logout.setOnClickListener { logout() }

        binding.menuBtn.setOnClickListener { binding.drawer.openDrawer(GravityCompat.START) }
    }

    private fun open(screen: Class<*>) {
        startActivity(Intent(this, screen))
    }

    private fun closeDrawer() {
        // closeDrawer throws when the layout has no start drawer, so only close a visible one
        // (visible also covers a drawer still sliding open).
        if (binding.drawer.isDrawerVisible(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START)
        }
    }

    // Forgets the stored seller and starts LoginActivity in a fresh task, so back cannot return
    // to the dashboard.
    private fun logout() {
        Prefs.clear()
        val intent = Intent(this, LoginActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }
}
