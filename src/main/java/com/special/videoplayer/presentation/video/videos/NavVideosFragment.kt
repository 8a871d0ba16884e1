/*
 * Shows a folder's videos, or all videos when the folder id is empty, in a RecyclerView that
 * switches between a grid and a list, driven by VideosViewModel. Each state emission rebuilds the
 * adapter and layout manager, submits the list and restores any scroll position read in onCreate.
 * A separate events flow shows toasts or starts the system consent dialog for deletes. A long
 * press opens a bottom sheet to rename, share or delete, and a tap saves the list and starts the
 * player through the host activity's launcher.
 */
package com.special.videoplayer.presentation.video.videos

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeScreenBinding
import app.premium.PremiumManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.special.videoplayer.R
import com.special.videoplayer.activities.playerActivity.ExoPlayActivity
import com.special.videoplayer.databinding.BottomLayoutChangeNameBinding
import com.special.videoplayer.domain.model.MediaFile
import com.special.videoplayer.presentation.MainHomeActivity
import extensions.collectFragmentFlow
import java.io.File

class NavVideosFragment : HiltVideosFragment(R.layout.videos_fragment) {
    /**
     * Non-null only between onViewCreated and onDestroyView; the state collector dereferences it
     * with !!, so it assumes it runs only while the view exists.
     */
    private var binding: HomeScreenBinding? = null

    private val viewModel: VideosViewModel by viewModels()

    /**
     * Holds the last emitted list; read only for the recycler's visibility check at the end of the
     * collector.
     */
    private var videos: List<MediaFile>? = null

    /** The file whose delete waits for the system's consent. */
    private var pendingDeletePath: String? = null

    /**
     * Set on every emission: 3 for a portrait grid, 5 for a landscape grid, 2 in list mode.
     */
    private var spanCount = 3

    private var adapter: VideosAdapter? = null

    /**
     * Read from the saved bundle in onCreate and consumed by the first non-empty emission, then
     * cleared so later emissions do not jump back to the old position.
     */
    private var savedLayoutManagerState: Parcelable? = null

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Once the user consents, the system has deleted the file: drop it from the list, then say so.
     */
    private val intentSenderLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        // Finds the file by the path stored when the request was launched; if the list no longer
        // holds it, or the path is null, nothing is removed and no toast appears.
        viewModel.state.value.videos.find { it.path == pendingDeletePath }?.let {
            Toast.makeText(requireContext(), R.string.file_deleted, Toast.LENGTH_SHORT).show()
            viewModel.removeMedia(it, requireContext())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Present only when the fragment is recreated; the key must match the one written in
        // onSaveInstanceState.
        savedInstanceState?.let {
            savedLayoutManagerState =
                savedInstanceState.getParcelable("save_recycler_layout_manager")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the binding is released here.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This can run after the view is destroyed. When binding is null, no scroll state is
        // saved.
        binding?.list?.layoutManager?.let {
            outState.putParcelable("save_recycler_layout_manager", it.onSaveInstanceState())
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = HomeScreenBinding.bind(view).apply {
            // The "All videos" row has the folder id "".
            toolbar.title = File(arguments?.getString("folderId").orEmpty()).name.ifEmpty { getString(R.string.all_videos) }
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            // The item id is not checked, so any menu item toggles the view type; the new type
            // comes back through the state flow.
            toolbar.setOnMenuItemClickListener {
                viewModel.onEvent(VideosEvent.ToggleViewType, requireContext())
                true
            }
            refreshLayout.setOnRefreshListener { viewModel.onEvent(VideosEvent.Refresh, requireContext()) }
        }

        // The path must be stored before launching, because the result callback looks the file up
        // by pendingDeletePath.
        collectFragmentFlow(this, viewModel.events) { event ->
            when (event) {
                is VideosUiEvent.ShowMessage -> {
                    Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
                }

                is VideosUiEvent.IntentRequest -> {
                    pendingDeletePath = event.path
                    intentSenderLauncher.launch(
                        IntentSenderRequest.Builder(
                            intentSender = event.intent,
                        ).build(),
                    )
                }
            }
        }
        // Every emission rebuilds the click handlers, the adapter and the layout manager from this
        // state alone.
        collectFragmentFlow(this, viewModel.state) { state ->

            val longClick: (videoCard: MediaFile) -> Unit = { videoCard ->
                val bottomSheetDialog = BottomSheetDialog(requireContext())
                val viewBinding = BottomLayoutChangeNameBinding.inflate(requireActivity().layoutInflater)
                viewBinding.btnRename.setOnClickListener {
                    // Prefilled with the current name; the text is read only when the positive
                    // button is pressed, and is passed as typed, including an empty string.
                    val input = EditText(requireContext()).apply { setText(videoCard.name) }
                    MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.rename).setView(input)
                        .setPositiveButton(R.string.rename) { _, _ ->
                            viewModel.launchRenameProcess(videoCard, input.text.toString(), requireContext())
                        }
                        .setNegativeButton(android.R.string.cancel, null).show()
                    // The sheet closes at once while the rename dialog stays open.
                    bottomSheetDialog.dismiss()
                }
                viewBinding.btnShare.setOnClickListener {
                    requireActivity().shareVideoFile(cardUri = videoCard.content_uri)
                    bottomSheetDialog.dismiss()
                }
                viewBinding.btnDelete.setOnClickListener {
                    // If the view model answers with an IntentRequest event, the consent flow
                    // above completes the delete.
                    viewModel.onEvent(VideosEvent.Delete(videoCard), requireContext())
                    bottomSheetDialog.dismiss()
                }
                bottomSheetDialog.setContentView(viewBinding.root)
                bottomSheetDialog.show()
            }

            // Captures this emission's state, so the saved list is the one shown when this adapter
            // was built.
            val itemClick: (MediaFile) -> Unit = { videoCard ->
                // The folder's list is saved so the player can move to the next and previous video.
                viewModel.saveVideos(state.videos)
                PremiumManager.showInterstitialAd2(requireActivity())
                val intent = Intent(requireContext(), ExoPlayActivity::class.java).putExtra("path", videoCard.path)
                (requireActivity() as MainHomeActivity).playerLauncher.launch(intent)
            }
            // A new adapter is built on every state emission.
            adapter = VideosAdapter(
                longClick = longClick,
                itemClick = itemClick,
            )
            // viewType 1 is the grid, 0 the list
            when (state.viewType) {
                // The column count follows the current orientation, and a rotation that produces a
                // new emission picks up the new value.
                1 -> {
                    spanCount =
                        when (requireActivity().resources.configuration.orientation) {
                            Configuration.ORIENTATION_PORTRAIT -> 3
                            Configuration.ORIENTATION_LANDSCAPE -> 5
                            else -> 3
                        }
                    binding!!.list.layoutManager = GridLayoutManager(requireContext(), spanCount)
                }

                0 -> {
                    spanCount = 2
                    binding!!.list.layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                }
            }
            // For a viewType other than 0 or 1, the previous layout manager stays in place and
            // only the adapter changes.
            binding!!.list.adapter = adapter
            try {
                // findItem returns null when the menu lacks item_type. The resulting exception is
                // caught and only logged.
                binding!!.toolbar.menu.findItem(R.id.item_type).setIcon(
                    if (state.viewType == 0) {
                        R.drawable.ic_round_format_list_bulleted_24
                    } else {
                        R.drawable.ic_round_apps_24
                    },
                )
            } catch (e: Exception) {
                // Only the icon update is skipped; the rest of the state is still applied.
                e.printStackTrace()
            }
            videos = state.videos
            binding!!.apply {
                // With an empty list the new adapter receives nothing and shows no rows, and any
                // saved scroll state stays pending until a non-empty list arrives.
                if (state.videos.isNotEmpty()) {
                    adapter?.submitList(state.videos)
                    // The saved scroll state is applied after the list is submitted, so the layout
                    // manager has items to position against.
                    savedLayoutManagerState?.let {
                        list.layoutManager?.onRestoreInstanceState(it)
                        savedLayoutManagerState = null
                    }
                }

                // The refresh spinner follows isLoading whether the load began from a pull or
                // elsewhere.
                refreshLayout.isRefreshing = state.isLoading
                // The recycler is shown only when at least one video exists.
                list.isVisible = videos?.isNullOrEmpty() == false
                // emptyText follows the isEmpty flag rather than the list size, so the two views
                // are set independently of each other.
                emptyText.isVisible = state.isEmpty
            }
        }
    }
}
