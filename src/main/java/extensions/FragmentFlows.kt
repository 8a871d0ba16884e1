/*
 * Runs collection in the view's lifecycle scope, so it ends when the view is destroyed and not
 * only when the fragment is.
 */
package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects [flow] while the fragment's view is started. */
fun <T> collectFragmentFlow(fragment: Fragment, flow: Flow<T>, collect: suspend (T) -> Unit) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle cancels the collection on stop and starts it again from scratch on
        // each start, so collect can see repeated values.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { collect(it) } }
    }
}
