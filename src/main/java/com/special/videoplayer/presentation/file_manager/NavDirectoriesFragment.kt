/*
 * Lists one directory's entries and opens them. Each emission of the view model's uiState sets the
 * toolbar title, the adapter's list and the empty text. A tapped folder navigates to a new copy of
 * this destination. A tapped file launches ExoPlayActivity through the host activity's launcher.
 */
package com.special.videoplayer.presentation.file_manager

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.special.videoplayer.R
import com.special.videoplayer.activities.playerActivity.ExoPlayActivity
import com.special.videoplayer.presentation.MainHomeActivity
import extensions.collectFragmentFlow
import java.io.File

/**
 * The file browser: the folders and media files of the "filePath" argument (the storage root
 * without it). A folder opens this screen again on itself; a file plays.
 */
class NavDirectoriesFragment : Fragment(R.layout.fragment_directories) {
    /**
     * Scoped to this fragment, so each directory on the back stack keeps its own view model.
     */
    private val viewModel: FileManagerViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = ViewCompat.requireViewById<MaterialToolbar>(view, R.id.toolbar)
        val list = ViewCompat.requireViewById<RecyclerView>(view, R.id.list)
        val emptyText = ViewCompat.requireViewById<View>(view, R.id.empty_text)
        val adapter = FilesAdapter(::openFile)
        list.adapter = adapter
        collectFragmentFlow(this, viewModel.uiState) { state ->
            toolbar.title = arguments?.getString("folderName") ?: File(state.path).name
            adapter.submitList(state.filesList)
            emptyText.isVisible = state.isEmpty
        }
    }

    private fun openFile(file: File) {
        if (file.isDirectory) {
            // Pushes a new destination for the folder, so back returns to this listing.
            findNavController().navigate(FileManagerFragmentDirections.selfAction(file.path, file.name))
        } else {
            // The path travels in the "link" extra; the cast below throws unless the host is
            // MainHomeActivity.
            val intent = Intent(requireContext(), ExoPlayActivity::class.java).putExtra("link", file.path)
            (requireActivity() as MainHomeActivity).playerLauncher.launch(intent)
        }
    }

    private class FilesAdapter(val onItemClick: (File) -> Unit) :
        ListAdapter<File, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<File>() {
            /**
             * File equality compares paths, so rows are matched by path and an unchanged path
             * never counts as changed content.
             */
            override fun areItemsTheSame(old: File, new: File) = old == new
            override fun areContentsTheSame(old: File, new: File) = old == new
        }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            FileManagerFolderView(parent.context).apply {
                // The row is created in code rather than inflated, so it needs its own layout
                // params to fill the list's width.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            (holder.itemView as FileManagerFolderView).setItem(getItem(position), onItemClick)
    }
}
