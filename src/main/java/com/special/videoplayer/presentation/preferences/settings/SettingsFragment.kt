/*
 * Hosts the settings layout and requires both the cast mini-controller container and the toolbar.
 * Once both are found, the toolbar's navigation button goes back through the activity. missingId
 * is moved to each ID just before that ID is looked up. The thrown exception therefore names the
 * view whose lookup failed, and the toolbar is not wired.
 */
package com.special.videoplayer.presentation.preferences.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.special.videoplayer.R

class SettingsFragment : HiltSettingsFragment(R.layout.fragment_settings) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every view of the layout is required; report the first missing one
        var missingId = R.id.cast_mini_controller
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.cast_mini_controller) != null) {
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
            if (toolbar != null) {
                toolbar.setNavigationOnClickListener {
                    // activity is null once the fragment is detached, and then the click does
                    // nothing.
                    activity?.onBackPressed()
                }
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
