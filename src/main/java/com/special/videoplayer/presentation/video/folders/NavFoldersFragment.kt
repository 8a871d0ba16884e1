/*
 * Shows the media folders, optionally headed by a card for the last played video, and sends taps
 * to folder navigation or the player. State flows from FoldersViewModel.foldersState through
 * collectFragmentFlow into FolderAdapter as a mixed list of MediaDirectory and PreviewVideoCard
 * items. Lifecycle callbacks drive the loads: onStart fetches media, onResume loads the previous
 * video, and pull-to-refresh reloads. Navigation and player launch failures are caught and only
 * printed.
 */
package com.special.videoplayer.presentation.video.folders

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.special.videoplayer.R
import com.special.videoplayer.activities.playerActivity.ExoPlayActivity
import com.special.videoplayer.domain.model.MediaDirectory
import com.special.videoplayer.presentation.MainHomeActivity
import com.special.videoplayer.presentation.bottom_home.BottomHomeDirections
import com.special.videoplayer.presentation.video.folders.models.PreviewVideoCard
import app.databinding.AdRefreshListBinding
import extensions.collectFragmentFlow
import app.premium.PremiumManager

class NavFoldersFragment : HiltFoldersFragment(R.layout.ad_refresh_list) {

    private lateinit var binding: AdRefreshListBinding

    private val viewModel: FoldersViewModel by viewModels()
    /**
     * Stays null until onViewCreated, and submitFolders does nothing while it is null.
     */
    private var folderAdapter: FolderAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = AdRefreshListBinding.bind(view)

        // A folder tap shows an interstitial before navigating and passes the folder's mediaCount
        // as the previewVideos argument.
        folderAdapter = FolderAdapter(
            onFolderClicked = {
                PremiumManager.showInterstitialAd2(requireActivity())
                openDirectory(it, it.mediaCount)
            },
            onVideoClicked = { playVideo(it.path) }
        )


        with(binding) {
            folderRecycler.adapter = folderAdapter
            refreshLayout.setOnRefreshListener { refreshFolders() }
        }

        // The list is typed Any because folders and the preview card share one adapter.
        collectFragmentFlow(this, viewModel.foldersState) { state ->
            val finalList = state.mediaDirectories.toMutableList<Any>()
            // The last played video is shown as a card above the folders
            if (state.previousVideo != null && state.mediaDirectories.isNotEmpty()) {
                // Index 0 puts the card first, for example three folders plus a previous video
                // give four items with the card on top.
                finalList.add(0, PreviewVideoCard(state.previousVideo))
            }

            binding.refreshLayout.isRefreshing = state.isLoading
            // The empty view needs isEmpty set, loading finished and nothing to show.
            binding.emptyView.isVisible = state.isEmpty && state.isLoading.not() && finalList.isEmpty()
            binding.folderRecycler.isVisible = finalList.isEmpty().not()

            // An empty list is never submitted, so the adapter keeps its last items while the
            // recycler is hidden.
            if (finalList.isNotEmpty()) {
                submitFolders(finalList)
            }
        }

        // Runs on every view creation, separately from the per-folder interstitial.
        PremiumManager.showInterstitialAd2(requireActivity())
    }

    private fun openDirectory(directory: MediaDirectory, previewVideos: Int) {
        navigate(BottomHomeDirections.folderDirection(directory.path, previewVideos))
    }

    private fun playVideo(path: String?) {
        val intent = Intent(
            activity,
            ExoPlayActivity::class.java
        )
        // The path goes under the "link" extra and may be null.
        intent.putExtra("link", path)
        try {
            (requireActivity() as MainHomeActivity).playerLauncher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun navigate(direction: NavDirections) {
        try {
            val navController: NavController =
                Navigation.findNavController(requireActivity(), R.id.naves)
            navController.navigate(direction)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun submitFolders(finalList: List<Any>) {
        folderAdapter?.submitList(finalList)
    }

    private fun refreshFolders() {
        viewModel.reloadMedia(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the preview card reflects a video just played.
        viewModel.loadPrevious(requireContext())
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the fragment fetches media again.
        viewModel.fetchMedia(requireContext())
    }
}
