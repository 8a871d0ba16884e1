/*
 * Collects on Dispatchers.Main, which under Robolectric runs only when the main looper is idled.
 * Each round idles, tests the latest value and sleeps 10 ms, for 500 rounds, about 5 s.
 */
package com.special.videoplayer.presentation.video

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf

/** The first value of the flow that passes [ok], running the main looper while the view model works. */
fun <T> Flow<T>.await(ok: (T) -> Boolean): T {
    var last: T? = null
    val job = CoroutineScope(Dispatchers.Main).launch { collect { last = it } }
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        // Only the most recent value is tested, so values overwritten within one idle pass are
        // never seen, and a null value never passes.
        last?.takeIf(ok)?.let { job.cancel(); return it }
        Thread.sleep(10)
    }
    job.cancel()
    error("no value passed; last: $last")
}
