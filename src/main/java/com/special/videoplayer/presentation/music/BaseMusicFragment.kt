/*
 * Base for the fragments injected through MusicFragmentsInjector. onAttach casts the Hilt fragment
 * component and hands it to the subclass's inject method, and view models use Hilt's factory.
 */
package com.special.videoplayer.presentation.music

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of the music screens: their view models come from the Hilt factory, and the fragment
 * component injects each fragment once, on first attach.
 */
abstract class BaseMusicFragment(contentLayoutId: Int = 0) : Fragment(contentLayoutId), GeneratedComponentManager<Any> {
    /**
     * Lazy, so the manager is built on first use, at the latest in the first onAttach.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment can attach again after detaching; this flag keeps injection to once per
        // instance.
        if (!injected) {
            injected = true
            // The cast throws ClassCastException if the component does not implement
            // MusicFragmentsInjector.
            inject(generatedComponent() as MusicFragmentsInjector)
        }
    }

    protected abstract fun inject(injector: MusicFragmentsInjector)
}
