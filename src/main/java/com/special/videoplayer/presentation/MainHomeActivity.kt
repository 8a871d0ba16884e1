/*
 * Builds the home screen in order: theme, then content layout, then the music connection.
 */
package com.special.videoplayer.presentation

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.extensions.applyThemeColor
import app.extensions.getAppPreferences
import com.special.videoplayer.R

/** Hosts the screens (nav host R.id.naves) and the mini player; the screens start the players through it. */
class MainHomeActivity : InjectableMainHomeActivity() {
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity is started; the empty callback ignores every result.
     */
    val playerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * Returns the same launcher object as playerLauncher.
     */
    fun activityLauncher() = playerLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyThemeColor(getAppPreferences().currentTheme)
        setContentView(R.layout.activity_main_home)
        viewModel.connect(this)
    }
}
