/*
 * Lists the songs of the folder passed in SongsListArgs, driven by SongsListViewModel.
 * onViewCreated confirms each required view exists and then hands the views to showSongs.
 * showSongs builds the binding and adapter and starts two collectors tied to the view lifecycle.
 * One renders state: the empty view, loading bar, list and playing marker. The other turns delete
 * events into an intent-sender launch or a snackbar. The list's layout-manager state is written
 * and read under one Bundle key, so the scroll position survives recreation.
 */
package com.special.videoplayer.presentation.songs_list

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.BottomSheetMusicOptionsBinding
import app.databinding.FragmentSongsListBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.special.videoplayer.R
import com.special.videoplayer.activities.mediaMusicPlayer.ExoMusicPlayerActivity
import com.special.videoplayer.presentation.music.music_library.MusicLibraryUiEvent
import com.special.videoplayer.presentation.songs_list.model.SongsListModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import results.IntentSenderResultCallback
import songs.BaseSongsListFragment
import songs.DeleteSongClickListener
import songs.PlaySongWhenConnected
import songs.ShareSongClickListener
import songs.SongsAdapter
import songs.SongsListArgs

class SongsListFragment : BaseSongsListFragment(R.layout.fragment_songs_list) {

    /**
     * Set in showSongs and cleared in onDestroyView, which runs after the view lifecycle that
     * scopes both collectors has ended.
     */
    private var binding: FragmentSongsListBinding? = null

    /**
     * Read lazily from the fragment arguments. Its musicCard.folderName becomes the toolbar title.
     */
    private val navArgs by navArgs<SongsListArgs>()
    val viewModel by viewModels<SongsListViewModel>()

    private var adapter: SongsAdapter? = null
    /**
     * Scroll position restored from saved state; it is applied to the list once its songs arrive.
     */
    private var recyclerLayoutState: Parcelable? = null
    /**
     * Latest state from the view model, read by the play click to detect the playing song and
     * build the queue. It holds a default SongsListModel until the first emission.
     */
    private var listModel = SongsListModel()


    /**
     * Registered in a property initializer, during construction, because activity-result launchers
     * must be registered before the fragment is created. Delete events launch it, and
     * IntentSenderResultCallback receives the outcome.
     */
    private val intentSenderLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        IntentSenderResultCallback(this)
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // The key must match the one written in onSaveInstanceState.
            recyclerLayoutState = savedInstanceState.getParcelable("save_songs_list_recycler_layout_manager")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // When the view has already been destroyed, binding is null and no list position is
        // written.
        binding?.songsListRecycler?.layoutManager?.apply {
            outState.putParcelable("save_songs_list_recycler_layout_manager", this.onSaveInstanceState())
        }
        super.onSaveInstanceState(outState)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every view of the layout is required; report the first missing one
        var missingId = R.id.img_for_img
        // The same pattern applies here: missingId names the view about to be looked up. Only when
        // all seven views are found does control reach showSongs.
        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.img_for_img)
        if (image != null) {
            missingId = R.id.song_list_appBarLayout
            val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.song_list_appBarLayout)
            if (appBarLayout != null) {
                missingId = R.id.song_list_toolbar
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.song_list_toolbar)
                if (toolbar != null) {
                    missingId = R.id.songs_list_empty_view
                    val emptyView = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.songs_list_empty_view)
                    if (emptyView != null) {
                        missingId = R.id.songs_list_page_loading
                        val pageLoading = ViewBindings.findChildViewById<ProgressBar>(view, R.id.songs_list_page_loading)
                        if (pageLoading != null) {
                            missingId = R.id.songs_list_recycler
                            val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.songs_list_recycler)
                            if (recycler != null) {
                                missingId = R.id.txt_for_empty
                                val emptyText = ViewBindings.findChildViewById<TextView>(view, R.id.txt_for_empty)
                                if (emptyText != null) {
                                    showSongs(view, image, pageLoading, emptyText, emptyView, recycler, appBarLayout, toolbar)
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun showSongs(
        view: View,
        image: ImageView,
        pageLoading: ProgressBar,
        emptyText: TextView,
        emptyView: ConstraintLayout,
        recycler: RecyclerView,
        appBarLayout: AppBarLayout,
        toolbar: MaterialToolbar
    ) {
        // The binding is built from the views already found rather than inflated. It carries the
        // three views whose visibility the state collector sets.
        binding = FragmentSongsListBinding(emptyView, pageLoading, recycler)
        toolbar.title = navArgs.musicCard.folderName
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        // A tapped song whose id string equals the playing item's media ID only opens
        // ExoMusicPlayerActivity. Otherwise, if songs are loaded, the whole list becomes the queue
        // as media items keyed by song id, and playback starts at the tapped song.
        adapter = SongsAdapter(
            onPlayClick = { music ->
                if (music.id.toString() == listModel.currentPlayingSong.description.mediaId) {
                    startActivity(Intent(requireActivity(), ExoMusicPlayerActivity::class.java))
                } else if (listModel.songs.isNotEmpty()) {
                    val model = viewModel
                    // The start index comes from songs.indexOf(music). Tapping the third song
                    // gives 2, and a song not in listModel.songs gives -1.
                    val songs = listModel.songs
                    val queue = songs.map { MediaItem.Builder().setMediaId(it.id.toString()).build() }
                    // Cancelling the earlier job first means a quick second tap replaces the
                    // pending start instead of both firing when the controller flow emits.
                    model.playJob?.cancel(null)
                    // Start the chosen song once the connection reports its state
                    model.playJob = model.musicServiceConnectionRepo.getController()
                        .onEach(PlaySongWhenConnected(songs.indexOf(music), queue, model))
                        .launchIn(model.viewModelScope)
                }
            }, onSettingsClick = { music ->
                val sheetDialog = BottomSheetDialog(requireContext())
                val sheet = BottomSheetMusicOptionsBinding.inflate(requireActivity().layoutInflater)
                sheet.deleteOption.setOnClickListener(DeleteSongClickListener(sheetDialog, this, music))
                sheet.fileInfo.visibility = View.GONE
                sheet.shareOption.setOnClickListener(ShareSongClickListener(sheetDialog, this, music))
                sheetDialog.setContentView(sheet.root)
                sheetDialog.show()
            }
        )
        // Each settings click opens a fresh bottom sheet offering delete and share, with the
        // file-info row hidden.
        recycler.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission replaces listModel before anything else, so later taps see the current
            // songs. Each view's visibility then follows its own condition: isEmpty, a non-empty
            // song list, or isLoading.
            viewModel.state.collect { model ->
                listModel = model
                binding!!.songsListEmptyView.visibility =
                    if (model.isEmpty) View.VISIBLE else View.GONE
                binding!!.songsListRecycler.visibility =
                    if (model.songs.isNotEmpty()) View.VISIBLE else View.GONE
                binding!!.songsListPageLoading.visibility =
                    if (model.isLoading) View.VISIBLE else View.GONE
                // With a media ID present, the songs are resubmitted as copies where only the song
                // whose id matches has isPlaying true. For example, media ID "42" marks just song
                // 42. With no media ID, the songs go in unchanged.
                model.currentPlayingSong.description.mediaId?.let {
                    adapter?.submitList(model.songs.map { song -> song.copy(isPlaying = song.id.toString() == it) })
                } ?: adapter?.submitList(model.songs)

                // The saved position is restored once, on the first emission that has songs.
                if (recyclerLayoutState != null && model.songs.isNotEmpty()) {
                    binding!!.songsListRecycler.layoutManager?.onRestoreInstanceState(recyclerLayoutState)
                    recyclerLayoutState = null
                }

            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A SendIntentAction is wrapped in an IntentSenderRequest and sent through the
            // launcher registered above. A ShowSnackBar shows its message for a short time on this
            // fragment's view.
            viewModel.deleteRequestFlow.collect { side_effect ->
                when (side_effect) {
                    is MusicLibraryUiEvent.SendIntentAction -> {
                        intentSenderLauncher.launch(
                            IntentSenderRequest.Builder(side_effect.action).build()
                        )
                    }
                    is MusicLibraryUiEvent.ShowSnackBar -> {
                        Snackbar.make(
                            requireView(), side_effect.message.toString(), Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }


    }

}
