/*
 * Short helpers that collect a flow on a fragment and start the folders view model's loads with
 * the application context.
 */
package ui

import android.app.Application
import androidx.fragment.app.Fragment
import com.special.videoplayer.presentation.video.folders.FoldersViewModel
import extensions.collectFragmentFlow
import kotlinx.coroutines.flow.Flow

fun <T> Fragment.collectState(flow: Flow<T>, collect: suspend (T) -> Unit) = collectFragmentFlow(this, flow, collect)

fun FoldersViewModel.loadVideoFolders() = fetchMedia(getApplication<Application>())

fun FoldersViewModel.loadPreviousVideo() = loadPrevious(getApplication<Application>())
