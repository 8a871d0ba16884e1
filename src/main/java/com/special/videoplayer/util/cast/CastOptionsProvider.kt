/*
 * Supplies the Cast framework with its settings through the OptionsProvider callbacks, which the
 * framework calls itself. getCastOptions builds the media notification first, wraps it with the
 * expanded-controller activity in media options, and returns CastOptions carrying the receiver app
 * id from string resources, launch, reconnection and resume settings. No extra session providers
 * are offered.
 */
package com.special.videoplayer.util.cast

import android.content.Context
import com.special.videoplayer.R
import com.special.videoplayer.activities.ExpandedControlsActivity
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val buttonActions = listOf(
            "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
            "com.google.android.gms.cast.framework.action.STOP_CASTING"
        )
        val notificationOptions: NotificationOptions =
            NotificationOptions.Builder().apply {
                // The index array picks which listed actions appear in the compact notification
                // view; here both, in list order.
                setActions(buttonActions, intArrayOf(0, 1))
                setTargetActivityClassName(ExpandedControlsActivity::class.java.name)
            }.build()
        // Built but never handed to the cast options, which keep an empty namespace list
        val supportedNamespaces = ArrayList<String>()
        supportedNamespaces.add(CUSTOM_NAMESPACE)
        val mediaOptions: CastMediaOptions =
            CastMediaOptions.Builder().apply {
                setNotificationOptions(notificationOptions)
                setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)
            }.build()
        val launchOptions = LaunchOptions().apply {
            // Starts the receiver app afresh even if it is already running on the Cast device.
            relaunchIfRunning = true
        }
        return CastOptions.Builder().apply {
            setReceiverApplicationId(context.getString(R.string.app_id))
            setLaunchOptions(launchOptions)
            // Together with the session resume setting below, this lets a dropped or earlier
            // session be rejoined instead of starting a new one.
            setEnableReconnectionService(true)
            setCastMediaOptions(mediaOptions)
            setResumeSavedSession(true)
        }.build()
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        // Returning null leaves only the default Cast session provider in use.
        return null
    }

    companion object {
        private const val CUSTOM_NAMESPACE = "urn:x-cast:com.special.videoplayer"
    }
}
