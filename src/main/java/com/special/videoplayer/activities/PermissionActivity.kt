/*
 * When the permission is already granted, it goes straight to the home screen without showing a
 * layout. Otherwise the themed permission screen appears and the system request opens at once, and
 * again on each tap of the grant button. The result callback checks again through the view model
 * instead of reading the grants it receives.
 */
package com.special.videoplayer.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import app.extensions.applyThemeColor
import app.extensions.getAppPreferences
import app.module.ReadPermissionsModule_ProvideReadPermissionsFactory
import com.special.videoplayer.R
import com.special.videoplayer.presentation.MainHomeActivity

/** The launcher: asks for the permission to read the device's media, then opens the home screen. */
class PermissionActivity : InjectablePermissionActivity() {
    private val viewModel: ActivityViewModel by viewModels()

    /**
     * Registered in a property initializer, so it exists before the activity starts, as the result
     * API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (viewModel.isStorePermissionGranted()) openHome()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewModel.isStorePermissionGranted()) {
            openHome()
            return
        }
        applyThemeColor(getAppPreferences().currentTheme)
        setContentView(R.layout.activity_permission)
        ActivityCompat.requireViewById<View>(this, R.id.grant_button).setOnClickListener { askPermission() }
        askPermission()
    }

    private fun askPermission() {
        permissionLauncher.launch(ReadPermissionsModule_ProvideReadPermissionsFactory.provideReadPermissions())
    }

    private fun openHome() {
        startActivity(Intent(this, MainHomeActivity::class.java))
        // finish takes this screen off the back stack, so it is not shown again after the home
        // screen opens.
        finish()
    }
}
