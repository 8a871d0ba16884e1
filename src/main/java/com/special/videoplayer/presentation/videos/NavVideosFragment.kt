package com.special.videoplayer.presentation.videos

import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.special.videoplayer.R
import com.special.videoplayer.databinding.BottomLayoutChangeNameBinding
import com.special.videoplayer.databinding.VideosFragmentBinding
import com.special.videoplayer.domain.model.VideoCard

class NavVideosFragment : BaseFragment(R.layout.videos_fragment) {
    private var binding: VideosFragmentBinding? = null

    private val navArgs: NavVideosFragmentArgs by navArgs()

    private val viewModel: VideosViewModel by viewModels()

    private var videos: List<VideoCard>? = null

    private var spanCount = 3

    private var adapter: VideosAdapter? = null

    private var savedLayoutManagerState: Parcelable? = null

    companion object {
        const val defaultIndex = 0
    }

    /**
     * The result is discarded, and nothing runs here after the system dialog closes.
     */
    private val intentSenderLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        binding?.recycler?.layoutManager?.let {
            outState.putParcelable("save_recycler_layout_manager", it.onSaveInstanceState())
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = VideosFragmentBinding.bind(view).apply {
            toolbar.title = navArgs.videoFolder.folderName
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            toolbar.setOnMenuItemClickListener(MenuItemClickListener(this@NavVideosFragment, this))
        }

        viewModel.eventsFlow.listenWithLifecycleOwner { event ->
            when (event) {
                is VideosEvent.ShowMessage -> {
                    requireContext().showShortToast(event.message)
                }

                is VideosEvent.LaunchIntent -> {
                    intentSenderLauncher.launch(
                        IntentSenderRequest.Builder(
                            intentSender = event.intentSender,
                        ).build(),
                    )
                }
            }
        }
        viewModel.stateFlow.listenWithLifecycleOwner { state ->

            val longClick: (videoCard: VideoCard) -> Unit = { videoCard ->
                val bottomSheetDialog = BottomSheetDialog(requireContext())
                val viewBinding = BottomLayoutChangeNameBinding.inflate(requireActivity().layoutInflater)
                viewBinding.btnRename.setOnClickListener {
                    viewModel.launchRenameProcess(videoUri = videoCard.videoUri)
                    bottomSheetDialog.dismiss()
                }
                viewBinding.btnShare.setOnClickListener {
                    requireActivity().shareVideoFile(cardUri = videoCard.videoUri)
                    bottomSheetDialog.dismiss()
                }
                viewBinding.btnDelete.setOnClickListener {
                    viewModel.launchDeleteProcess(videoUri = videoCard.videoUri)
                    bottomSheetDialog.dismiss()
                }
                bottomSheetDialog.setContentView(viewBinding.root)
                bottomSheetDialog.show()
            }

            val itemClick: (VideoCard) -> Unit = { videoCard ->
                viewModel.currentVideosRepo.setVideos(state.videos)
                viewModel.admobAdsSourceRepo.loadInterstitialAd(
                    activity = requireActivity(),
                    listener = object : AdWatcher() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            // Navigation to the player runs only from the interstitial's dismissal
                            // callback.
                            NavHostHelper.goToVideoPlayerFromVideos(
                                fragment = this@NavVideosFragment,
                                videoCard = videoCard,
                            )
                        }
                    },
                )
            }
            val loadAdCallback: (FrameLayout) -> Unit = { frameLayout ->
                viewModel.admobAdsSourceRepo.loadBannerAd(frameLayout = frameLayout)
            }
            // A new adapter is built on every state emission because the view type is fixed when
            // it is constructed.
            adapter = VideosAdapter(
                viewType = state.viewType,
                longClick = longClick,
                itemClick = itemClick,
                loadAdCallback = loadAdCallback,
            )
            // viewType 1 is the grid, 0 the list
            when (state.viewType) {
                1 -> {
                    spanCount =
                        when (requireActivity().resources.configuration.orientation) {
                            Configuration.ORIENTATION_PORTRAIT -> 3
                            Configuration.ORIENTATION_LANDSCAPE -> 5
                            else -> 3
                        }
                    // spanCount must be set before the lookup is created, because the lookup reads
                    // the field on every call.
                    binding!!.recycler.layoutManager = GridLayoutManager(requireContext(), spanCount)
                    if (!viewModel.sharedPrefFlag && state.hasBannerAd) {
                        (binding!!.recycler.layoutManager as GridLayoutManager).spanSizeLookup =
                            object : GridLayoutManager.SpanSizeLookup() {
                                override fun getSpanSize(position: Int): Int {
                                    // The banner sits at index spanCount, so that position fills a
                                    // whole row and the rest take one column each. With 3 portrait
                                    // columns, videos 0 to 2 form the first row and the banner
                                    // takes all of the second.
                                    return if (position == spanCount) spanCount else 1
                                }
                            }
                    }
                }

                0 -> {
                    spanCount = 2
                    binding!!.recycler.layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                }
            }
            binding!!.recycler.adapter = adapter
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
                e.printStackTrace()
            }
            videos = state.videos
            binding!!.apply {
                if (state.videos.isNotEmpty()) {
                    val updatedList = ArrayList<Any>(state.videos)
                    // the banner ad takes the slot at index spanCount
                    if (!viewModel.sharedPrefFlag && state.hasBannerAd) {
                        // spanCount is 2 only in list mode. There, a list with fewer than 2 videos
                        // gets the banner appended at the end; for example, 1 video puts it at
                        // index 1.
                        if (spanCount == 2) {
                            if (updatedList.size < spanCount) {
                                updatedList.add(updatedList.size, 2)
                            } else {
                                updatedList.add(spanCount, 2)
                            }
                        } else {
                            // In grid mode the banner is added only when at least one full row of
                            // videos exists. With 2 videos and 3 columns, no banner is added.
                            if (updatedList.size >= spanCount) {
                                updatedList.add(spanCount, 2)
                            }
                        }
                    }
                    adapter?.submitList(updatedList)
                    // The saved scroll state is applied after the list is submitted, so the layout
                    // manager has items to position against.
                    savedLayoutManagerState?.let {
                        recycler.layoutManager?.onRestoreInstanceState(it)
                    }
                }

                progressPlaceholder.isVisible = state.isLoading
                // The recycler is shown only when at least one video exists.
                recycler.isVisible = videos?.isNullOrEmpty() == false
                emptyView.isVisible = state.errorMsg
            }
        }
    }
}
