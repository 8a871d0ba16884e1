/*
 * Shows video folders in a RecyclerView, starts folder and previous-video loading, and switches
 * the loader, empty view and list visibility from the view model's state. Each state emission
 * builds a new item list: a preview card for the previous video goes first when folders exist, and
 * a banner item goes ahead of it unless a purchase exists or ads are removed. The adapter's
 * callbacks play a card's uri or route ad display to the ads repository.
 */
package com.special.videoplayer.presentation.folders

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.special.videoplayer.R
import com.special.videoplayer.activities.playerActivity.ExoPlayActivity
import com.special.videoplayer.presentation.MainHomeActivity
import com.special.videoplayer.presentation.folders.models.BannerAdView
import com.special.videoplayer.presentation.video.folders.FoldersViewModel
import com.special.videoplayer.presentation.video.folders.models.PreviewVideoCard
import databinding.FoldersFragmentBinding
import ui.BaseFragment
import ui.FolderAdapter
import ui.collectState
import ui.loadPreviousVideo
import ui.loadVideoFolders

class NavFoldersFragment: BaseFragment(R.layout.folders_fragment) {

    private lateinit var binding: FoldersFragmentBinding
    private var folderAdapter: FolderAdapter? = null

    private val viewModel: FoldersViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Loading starts before the views are bound, and its results reach the screen only through
        // the state collected below.
        viewModel.loadVideoFolders()
        viewModel.loadPreviousVideo()

        // bind the layout's views, failing on any that is missing
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val emptyView = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.empty_view)
            ?: throw missingView(R.id.empty_view)
        val folderRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.folder_recycler)
            ?: throw missingView(R.id.folder_recycler)
        val imgForImg = ViewBindings.findChildViewById<ImageView>(view, R.id.img_for_img)
            ?: throw missingView(R.id.img_for_img)
        val loader = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loader)
            ?: throw missingView(R.id.loader)
        val txtForEmpty = ViewBindings.findChildViewById<TextView>(view, R.id.txt_for_empty)
            ?: throw missingView(R.id.txt_for_empty)

        // Arguments are positional and must follow the binding constructor's parameter order. The
        // cast throws if the root is not a ConstraintLayout.
        binding = FoldersFragmentBinding(
            imgForImg,
            loader,
            txtForEmpty,
            view as ConstraintLayout,
            emptyView,
            folderRecycler
        )

        folderAdapter = FolderAdapter(
            onLoadAd = { folder ->

                viewModel.admobAdsSourceRepo.showInterstitialAd(
                    requireActivity(), CardAdCallback(this, folder)
                )

            }, onClick = { card -> playVideo(card.uri) }, onShowAd = { frameLayout ->
                viewModel.admobAdsSourceRepo.showBannerAd(frameLayout)
            }
        )

        binding.folderRecycler.adapter = folderAdapter

        collectState(viewModel.state) { state ->
            val folders = ArrayList<Any>(state.folders)
            // Works on a copy so state.folders is untouched, e.g. folders [A, B] with previous
            // video P become [Preview(P), A, B].
            if (state.previousVideo != null && folders.isNotEmpty()) folders.add(
                0,
                PreviewVideoCard(state.previousVideo)
            )

            // collect loading view
            binding.loader.visibility = (if (state.isLoading) View.VISIBLE else View.GONE)

            // collect error view
            binding.emptyView.visibility =
                (if (state.isEmpty && !state.isLoading) View.VISIBLE else View.GONE)

            // collect recycler view
            binding.folderRecycler.visibility =
                (if (state.folders.isEmpty()) View.GONE else View.VISIBLE)

            folders.handlePublisherAd(state.purchase, state.hasBanner)
        }
    }

    /**
     * An empty list returns before any submit, so the adapter keeps showing its previous items.
     */
    private fun List<Any>.handlePublisherAd(purchase: Collection<*>?, hasBanner: Boolean) {
        if (isNullOrEmpty()) return


        if (
            purchase.isNullOrEmpty() &&
            !viewModel.adsRemoved
        ) {

            // Requested again on every emission that reaches this branch, not just once.
            viewModel.admobAdsSourceRepo.loadBannerAd()

            // Submits a fresh copy with the banner first, e.g. [Preview, A] becomes
            // [BannerAdView(hasBanner), Preview, A].
            ArrayList<Any>(this).apply {
                add(0, BannerAdView(bannerAdView = hasBanner))
                folderAdapter?.submitList(this)
            }
        } else folderAdapter?.submitList(this)

    }

    /**
     * The uri is sent under the extra key "link". If the host is not MainHomeActivity, the failed
     * cast is caught and only logged, so nothing plays.
     */
    private fun playVideo(uri: String) {
        val intent = Intent(context, ExoPlayActivity::class.java)
        intent.putExtra("link", uri)
        try {
            (requireActivity() as MainHomeActivity).playerLauncher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
