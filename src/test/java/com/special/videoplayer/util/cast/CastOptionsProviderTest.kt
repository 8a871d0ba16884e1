/*
 * Reads the options-provider class name from the app's manifest meta-data and creates the class
 * reflectively, as the Cast framework does. It then checks the options: the receiver id, relaunch
 * on launch, and ExpandedControlsActivity as the target of both the expanded controller and the
 * notification. It also checks that this activity is declared in the manifest.
 */
package com.special.videoplayer.util.cast

import android.content.ComponentName
import android.content.pm.PackageManager
import com.google.android.gms.cast.framework.OptionsProvider
import com.special.videoplayer.activities.ExpandedControlsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CastOptionsProviderTest {
    @Test
    fun manifestProviderGivesReceiverAndExpandedController() {
        val context = RuntimeEnvironment.getApplication()
        // GET_META_DATA is required; without it, metaData is null.
        val meta = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        val name = meta.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME")
        // The provider needs a public no-argument constructor, or newInstance throws.
        val options = (Class.forName(name!!).getDeclaredConstructor().newInstance() as OptionsProvider)
            .getCastOptions(context)
        // The receiver id is compared as a literal string with nothing derived from it.
        assertEquals("CC1AD845", options.receiverApplicationId)
        assertTrue(options.launchOptions.relaunchIfRunning)
        assertEquals(ExpandedControlsActivity::class.java.name,
            options.castMediaOptions!!.expandedControllerActivityClassName)
        assertEquals(ExpandedControlsActivity::class.java.name,
            options.castMediaOptions!!.notificationOptions!!.targetActivityClassName)
        // The target activity is registered (throws NameNotFoundException otherwise)
        context.packageManager.getActivityInfo(ComponentName(context, ExpandedControlsActivity::class.java), 0)
    }
}
