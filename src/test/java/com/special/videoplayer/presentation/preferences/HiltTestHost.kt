/*
 * Stands in for Hilt when testing the preference fragments. TestComponent implements every
 * component and entry point those fragments ask for and returns itself from each builder step, so
 * all requests meet one object that injects settings directly. TestApp and HostActivity hand out
 * these components, and host adds a fragment to a fresh HostActivity. TestApp also clears the
 * settings singleton after each test.
 */
package com.special.videoplayer.presentation.preferences

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.extensions.getAppPreferences
import com.special.videoplayer.forgetSettings
import com.special.videoplayer.presentation.preferences.settings.PrefSettingsFragment
import com.special.videoplayer.presentation.preferences.settings.PrefSettingsFragmentGeneratedInjector
import com.special.videoplayer.presentation.preferences.themes.ThemeFragment
import com.special.videoplayer.presentation.preferences.themes.ThemeFragmentComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.Robolectric
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/** Plays the app component's part for the preference fragments: injects as DI does, view models by default factory. */
class TestComponent : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder,
    FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, PrefSettingsFragmentGeneratedInjector, ThemeFragmentComponent {
    /**
     * Every builder step returns this object, so the fragment component is this same object.
     */
    override fun fragmentComponentBuilder() = this
    override fun fragment(fragment: Fragment) = this
    override fun build() = this
    /**
     * An empty map of Hilt view-model factories, so view models come from the default factory.
     */
    override fun getHiltInternalFactoryFactory() =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(emptyMap(), null)
    override fun injectPrefSettingsFragment(fragment: PrefSettingsFragment) {
        // Injects the app preferences read from the fragment's context.
        fragment.sharedPrefs = fragment.requireContext().getAppPreferences()
    }
    /**
     * ThemeFragment needs nothing injected.
     */
    override fun inject(fragment: ThemeFragment) {}
}

class TestApp : Application(), GeneratedComponentManager<Any>, TestLifecycleApplication {
    override fun beforeTest(method: Method) {}
    override fun prepareTest(test: Any) {}
    /**
     * Robolectric calls this after each test, so one test's settings never carry into the next.
     */
    override fun afterTest(method: Method) = forgetSettings()

    /**
     * Answers the entry point that Hilt's fragment context fix reads, with an empty set of flags.
     */
    override fun generatedComponent(): Any = object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
        override fun getDisableFragmentGetContextFix() = emptySet<Boolean>()
    }
}

class HostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Hands out a new component for each request.
     */
    override fun generatedComponent(): Any = TestComponent()
}

fun <T : Fragment> host(fragment: T): T {
    val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    // commitNow attaches the fragment and creates its view before returning.
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}
