/*
 * Base screen that passes the fragment's view model lookups to the host activity's factory, while
 * the view models stay in the fragment's own store.
 */
package ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** A screen on [layoutId] whose view models the host activity's factory (the app's DI) builds. */
open class BaseFragment(layoutId: Int) : Fragment(layoutId) {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
}
