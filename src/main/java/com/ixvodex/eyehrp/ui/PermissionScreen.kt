package com.ixvodex.eyehrp.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import com.ixvodex.eyehrp.databinding.ScreenpermissionBinding

/**
 * Asks for the permissions LoginActivity.checkLocationPermission reads, and closes once all are
 * granted, which returns the user to the login screen.
 */
class PermissionScreen : AppCompatActivity() {

    private lateinit var binding: ScreenpermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ScreenpermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.permission.setOnClickListener {
            ActivityCompat.requestPermissions(this, requiredPermissions(), PERMISSION_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != PERMISSION_REQUEST_CODE) return
        // An interrupted request comes back with empty arrays, which counts as not granted.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            finish()
        } else {
            Toast.makeText(this, "Please allow all permissions to continue", Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        private const val PERMISSION_REQUEST_CODE = 101

        // Same split as LoginActivity.checkLocationPermission: image access is READ_MEDIA_IMAGES
        // from API 33, READ_EXTERNAL_STORAGE below.
        private fun requiredPermissions(): Array<String> = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        )
    }
}
