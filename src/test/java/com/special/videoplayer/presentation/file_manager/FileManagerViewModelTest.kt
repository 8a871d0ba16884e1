/*
 * Checks that FileManagerViewModel loads the folder named in its arguments and lists its
 * subfolders and media files. Each test waits for the first state that is no longer loading.
 */
package com.special.videoplayer.presentation.file_manager

import androidx.lifecycle.SavedStateHandle
import com.special.videoplayer.presentation.video.await
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileManagerViewModelTest {
    @get:Rule val storage = TemporaryFolder()

    @Test
    fun aFolderOpensOnItsFoldersAndMediaFiles() {
        val movies = storage.newFolder("Movies")
        File(movies, "Trips").mkdir()
        File(movies, "a.mp4").writeText("a")
        File(movies, "notes.txt").writeText("n")
        // The arguments are built as the navigation action would pass them.
        val args = FileManagerFragmentDirections.selfAction(movies.path, "Movies").arguments

        val state = FileManagerViewModel(SavedStateHandle.createHandle(null, args)).uiState.await { !it.isLoading }
        assertEquals(movies.path, state.path)
        // The text file is left out; the names are sorted so their order doesn't matter.
        assertEquals(listOf("Trips", "a.mp4"), state.filesList.map { it.name }.sorted())
    }

    @Test
    fun anEmptyFolderIsEmpty() {
        // Only filePath is given, pointing at the empty storage root.
        val state = FileManagerViewModel(SavedStateHandle(mapOf("filePath" to storage.root.path))).uiState.await { !it.isLoading }
        assertEquals(true, state.isEmpty)
    }
}
