/*
 * Shows a music library list with loading and empty states, sends taps on browsable items to a
 * detail screen and taps on other items to playback, and offers delete and share from a bottom
 * sheet. initView builds the adapter and starts two collections from the view model: one for list
 * state and one for one-off UI events. An IntentSender carried by a SendIntentAction event is
 * launched through intentSenderLauncher, and handleResult turns its result into a reload and a
 * snackbar. binding and adapter exist only between onCreateView and onDestroyView, and onCreate
 * fills itemName and mediaId from the arguments.
 */
package com.special.videoplayer.presentation.music.music_library

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.special.videoplayer.R
import com.special.videoplayer.activities.mediaMusicPlayer.ExoMusicPlayerActivity
import com.special.videoplayer.domain.model.MusicCard
import com.special.videoplayer.presentation.MainHomeActivity
import com.special.videoplayer.presentation.bottom_home.BottomHomeDirections
import app.databinding.BottomSheetMusicOptionsBinding
import app.databinding.ProgressListBinding
import app.extensions.showSnackbar
import com.special.videoplayer.presentation.music.BaseMusicFragment
import com.special.videoplayer.presentation.music.MusicFragmentsInjector
import extensions.collectLatestFlowWith
import extensions.shareMediaUri
import extensions.showDeleteConfirmDialog
import extensions.showToast
import kotlinx.coroutines.Job
import app.premium.PremiumManager

open class MusicLibraryFragment : BaseMusicFragment() {

    private var binding: ProgressListBinding? = null
    /**
     * Throws if used while binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val getBinding get() = binding!!
    private val viewModelLazy by viewModels<MusicLibraryViewModel>()
    private val getViewModel get() = viewModelLazy
    private var adapter: MusicLibraryAdapter? = null
    private var itemName: String? = null
    private var mediaId: String? = null
    /**
     * The state collection is kept so that a repeated initView cancels the old collector instead
     * of adding a second one.
     */
    private var albumsJob: Job? = null



    private fun initView() {
        // onDestroyView clears adapter, so each new view creates a fresh adapter and attaches it
        // to the recycler here.
        if (adapter == null) {
            adapter = MusicLibraryAdapter(
                onItemClick = { library, position ->
                    if (library.mediaItem.mediaMetadata.isBrowsable == true) {
                        PremiumManager.showInterstitialAd2(requireActivity())
                        navigateToDetail(library.mediaItem.mediaMetadata.title.toString(), library.mediaItem.mediaId)
                    } else {
                        // An item that is already playing opens the player screen instead of
                        // starting it again.
                        if (library.isPlaying) {
                            (requireActivity() as MainHomeActivity).playerLauncher.launch(
                                Intent(
                                    requireActivity(), ExoMusicPlayerActivity::class.java
                                )
                            )
                        } else {
                            // clickCount is a field, so it keeps counting across views of this
                            // fragment instance; taps that start playback count 1, 2, 3, and the
                            // third, sixth and so on call onHappyMoment before playback starts.
                            clickCount++
                            if (clickCount !=0 && clickCount % 3 == 0) {
                                PremiumManager.onHappyMoment(
                                    requireActivity() as AppCompatActivity,
                                    delayMillis = 800
                                )
                            }
                            // position is the one passed by the adapter's click callback and is
                            // handed straight to the view model.
                            getViewModel.playFrom(position)
                        }
                    }
                },
                onMoreClick = { library ->
                    getViewModel.getMusicCard(library.mediaId)?.let {
                        // The sheet opens only when the view model finds a MusicCard for the
                        // item's mediaId; otherwise the tap does nothing.
                        showOptionsSheet(
                            it
                        )
                    }
                }
            )
            getBinding.songsRecycler.adapter = adapter
        }

        getBinding.apply {
            albumsJob?.cancel()
            // While loading, both the empty view and the list are hidden. The list is shown and
            // updated only when it has albums, so an empty result leaves the adapter holding its
            // previous items. For example, isLoading false, isEmpty true and no albums shows only
            // the empty view.
            albumsJob = collectLatestFlowWith(this@MusicLibraryFragment, getViewModel.musicState) { state ->
                songsPageLoading.isVisible = state.isLoading
                songsEmptyView.isVisible = state.isEmpty && !state.isLoading
                songsRecycler.isVisible = state.albums.isNotEmpty() && !state.isLoading
                if (songsRecycler.isVisible) {
                    adapter?.submitList(state.albums)
                }
            }


            // eventsJob is declared further down but is handled the same way as albumsJob:
            // cancelled, then replaced.
            eventsJob?.cancel()
            eventsJob = collectLatestFlowWith(this@MusicLibraryFragment, getViewModel.uiEventFlow) { event ->
                when (event) {
                    is MusicLibraryUiEvent.ShowSnackBar -> {
                        requireView().showSnackbar(event.message)
                    }

                    is MusicLibraryUiEvent.SendIntentAction -> {
                        intentSenderLauncher.launch(
                            IntentSenderRequest.Builder(event.action).build()
                        )
                    }
                }
            }

        }
    }

    /**
     * RESULT_OK re-sends Init so the list reloads without the deleted file. Any other code,
     * including a cancel, only shows the failure snackbar.
     */
    private fun handleResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            getViewModel.onEvent(MusicLibraryEvent.Init, requireContext())
            PremiumManager.onHappyMoment(
                requireActivity() as AppCompatActivity,
                delayMillis = 500
            )
            requireView().showSnackbar(getString(R.string.file_delete_msg))
        } else {
            requireView().showSnackbar(getString(R.string.failed_delete_file_message))
        }
    }

    private var clickCount = 0
    private var eventsJob: Job? = null
    /**
     * Registered in a field initializer, because the activity result API needs registration before
     * the fragment is started.
     */
    private val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            handleResult(it)
        }


    private fun navigateToDetail(name: String, id: String) {
        // Only IllegalArgumentException, which navigate throws when the action is not valid from
        // the current destination, is turned into a toast; other exceptions propagate.
        try {
            requireActivity().findNavController(R.id.naves)
                .navigate(BottomHomeDirections.actionToLibraryDetail(id, name))
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            requireContext().showToast(getString(R.string.something_went_wrong))
        }
    }


    private fun showOptionsSheet(
        musicCard: MusicCard,
    ) {
        val dialog = BottomSheetDialog(requireContext())
        val optionsBinding =
            BottomSheetMusicOptionsBinding.inflate(requireActivity().layoutInflater)
        optionsBinding.apply {
            // The sheet is dismissed before the confirm dialog appears, and DeleteMusicCard is
            // sent only if the user confirms.
            deleteOption.setOnClickListener {
                dialog.dismiss()
                requireContext().showDeleteConfirmDialog {
                    getViewModel.onEvent(
                        MusicLibraryEvent.DeleteMusicCard(musicCard),
                        requireContext()
                    )
                }
            }
            // The file info row is hidden, so this sheet offers only delete and share.
            fileInfo.visibility = View.GONE
            shareOption.setOnClickListener {
                dialog.dismiss()
                requireActivity().shareMediaUri(musicCard.uri.toUri())
            }
        }
        dialog.setContentView(optionsBinding.root)
        dialog.show()
    }


    override fun inject(injector: MusicFragmentsInjector) = injector.injectMusicLibraryFragment(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, both itemName and mediaId stay null.
        arguments?.let {
            itemName = it.getString("name")
            mediaId = it.getString("mediaId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = ProgressListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping these references stops the fragment from holding views that no longer exist,
        // and it makes the next initView build a new adapter.
        binding = null
        adapter = null
    }

    companion object {
        /**
         * The keys "name" and "mediaId" must match the ones read in onCreate.
         */
        fun newInstance(name: String, id: String) =
            MusicLibraryFragment().apply {
                arguments = Bundle().apply {
                    putString("name", name)
                    putString("mediaId", id)
                }
            }
    }


}
