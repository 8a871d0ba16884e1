/*
 * Swaps one of four fragments into its child container whenever a bottom navigation item is
 * selected.
 */
package com.special.videoplayer.presentation.bottom_home

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.special.videoplayer.R
import com.special.videoplayer.presentation.file_manager.NavDirectoriesFragment
import com.special.videoplayer.presentation.music.MusicFragment
import com.special.videoplayer.presentation.preferences.settings.SettingsFragment
import com.special.videoplayer.presentation.video.folders.NavFoldersFragment

/** The home destination: a bottom navigation between the videos, music, files and settings screens. */
class NavHomeFragment : Fragment(R.layout.nav_home) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigation = ViewCompat.requireViewById<BottomNavigationView>(view, R.id.bottom_navigation)
        navigation.inflateMenu(R.menu.bottom_home)
        navigation.setOnItemSelectedListener { item ->
            val screen = when (item.itemId) {
                // Any other id, tab_videos included, falls to the else branch and shows
                // NavFoldersFragment.
                R.id.tab_music -> MusicFragment()
                R.id.tab_files -> NavDirectoriesFragment()
                R.id.tab_settings -> SettingsFragment()
                else -> NavFoldersFragment()
            }
            // A new fragment instance replaces the shown one on each selection, so the screen
            // starts fresh.
            childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, screen).commit()
            // Returning true lets the bar mark the item as selected.
            true
        }
        // This runs only on first creation. After recreation the child manager restores the last
        // screen, and setting selectedItemId, which fires the listener above, would replace it.
        if (childFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            navigation.selectedItemId = R.id.tab_videos
        }
    }
}
