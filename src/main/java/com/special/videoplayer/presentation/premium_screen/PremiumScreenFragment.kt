/*
 * Shows the premium screen layout after checking, in order, that the close button, guideline9, the
 * is_playing animation view and textView9 all exist. Only the close button is given behaviour: a
 * click goes back through the activity. The other three views are looked up only to confirm they
 * are present.
 */
package com.special.videoplayer.presentation.premium_screen

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.special.videoplayer.R
import androidx.fragment.app.Fragment

class PremiumScreenFragment : Fragment(R.layout.premium_screen_fragment) {

    /**
     * Adds nothing to the superclass behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every view of the layout is required; report the first missing one
        var missingId = R.id.close
        val close = ViewBindings.findChildViewById<ImageButton>(view, R.id.close)
        if (close != null) {
            // missingId is advanced just before each lookup, so on failure it holds the ID that
            // was not found. For example, if is_playing is absent, the exception names is_playing,
            // and close stays without a listener.
            missingId = R.id.guideline9
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline9) != null) {
                missingId = R.id.is_playing
                if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.is_playing) != null) {
                    missingId = R.id.textView9
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.textView9) != null) {
                        close.setOnClickListener {
                            activity?.onBackPressed()
                        }
                        return
                    }
                }
            }
        }
        // getResourceName gives the package-qualified name of the ID, which makes the message
        // readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
