/*
 * Shows one video's thumbnail, name, location, duration and file size, and lets the user close the
 * screen or share the video. onViewCreated first looks up every child view by id and throws if any
 * is missing. It keeps that binding until onDestroyView clears it, then collects the view model's
 * file flow while the view is at least STARTED. Each non-null card that arrives refills the views,
 * and makeBoldLabel builds the bold-label text for the location, duration and size fields.
 */
package com.special.videoplayer.presentation.video.video_details

import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.special.videoplayer.R
import com.special.videoplayer.presentation.video.videos.shareVideoFile
import databinding.FragmentVideoDetailsBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import extensions.formatDuration
import extensions.formatFileSize

/**
 * Fragment to provide more details of video card
 */
class VideoDetailsFragment : HiltVideoDetailsFragment(R.layout.fragment_video_details) {

    companion object {

        const val defaultValue = 0

        /**
         * Joins label and value into one string and bolds only the first label.length characters;
         * for example, label "Size: " (6 chars) plus value "2 MB" gets a bold span over 0 until 6,
         * so the value stays plain.
         */
        internal fun makeBoldLabel(
            fragment: VideoDetailsFragment,
            label: String,
            value: String
        ): SpannableString {
            val formattedString = SpannableString("$label$value")
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span from turning
            // bold.
            formattedString.setSpan(
                StyleSpan(BOLD),
                0,
                label.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return formattedString
        }

    }

    /**
     * Non-null only between onViewCreated and onDestroyView, so it must not be read outside that
     * window.
     */
    var bindingOrNull: FragmentVideoDetailsBinding? = null
    val viewModel: VideoDetailsViewModel by viewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment holds no views once its view is destroyed.
        bindingOrNull = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Id of the view being looked up, reported if it is missing from the layout
        var id = R.id.adView
        // The labelled run returns null at the first missing view, and id then names that view;
        // for example, if R.id.path is absent, the lookups stop there and the exception reports
        // the resource name of R.id.path.
        val bindingVW = run bindViews@{
            val adView = ViewBindings.findChildViewById<FrameLayout>(view, R.id.adView) ?: return@bindViews null
            id = R.id.close
            val close = ViewBindings.findChildViewById<ImageButton>(view, R.id.close) ?: return@bindViews null
            id = R.id.custom_view
            val customView = ViewBindings.findChildViewById<View>(view, R.id.custom_view) ?: return@bindViews null
            id = R.id.duration
            val duration = ViewBindings.findChildViewById<TextView>(view, R.id.duration) ?: return@bindViews null
            id = R.id.floatingActionButton
            val floatingActionButton =
                ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.floatingActionButton) ?: return@bindViews null
            id = R.id.guideline2
            val guideline2 = ViewBindings.findChildViewById<Guideline>(view, R.id.guideline2) ?: return@bindViews null
            id = R.id.path
            val path = ViewBindings.findChildViewById<TextView>(view, R.id.path) ?: return@bindViews null
            id = R.id.size
            val size = ViewBindings.findChildViewById<TextView>(view, R.id.size) ?: return@bindViews null
            id = R.id.thumb_nail
            val thumbNail = ViewBindings.findChildViewById<ImageView>(view, R.id.thumb_nail) ?: return@bindViews null
            id = R.id.title
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title) ?: return@bindViews null
            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            FragmentVideoDetailsBinding(
                view as ConstraintLayout,
                adView,
                close,
                customView,
                duration,
                floatingActionButton,
                guideline2,
                path,
                size,
                thumbNail,
                title
            )
        }?.also { viewBinding ->
            bindingOrNull = viewBinding
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        bindingVW.close.setOnClickListener {
            findNavController().popBackStack()
        }

        val videoCardFlow = viewModel.file
        // Using viewLifecycleOwner ties the collection to the view's lifetime, and
        // repeatOnLifecycle cancels it on STOP and restarts it on each START.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels work on an older card when a newer one arrives, and a null
                // card leaves the views as they were.
                videoCardFlow.collectLatest { videoCard ->
                    if (videoCard != null) {

                        val thumbNail = bindingVW.thumbNail
                        // Uses content_uri unless it is empty, in which case it falls back to the
                        // file path.
                        val uri = videoCard.content_uri.ifEmpty { videoCard.path }
                        Glide.with(thumbNail).load(uri).centerCrop().into(thumbNail)

                        // When the name is empty, the description falls back to the same uri the
                        // thumbnail loaded.
                        bindingVW.thumbNail.contentDescription = videoCard.name.ifEmpty { uri }

                        bindingVW.title.text = videoCard.name
                        // Path, duration and size are each shown with their bold label.
                        videoCard.path?.let { path ->
                            bindingVW.path.text =
                                makeBoldLabel(
                                    this@VideoDetailsFragment,
                                    label = "${getString(R.string.location)}:",
                                    value = path
                                )
                        }
                        // The number is turned into a String first because formatDuration is
                        // called on the String. Since the value is not nullable, this let always
                        // runs.
                        videoCard.videoDuration.toString().let { duration ->
                            bindingVW.duration.text =
                                makeBoldLabel(
                                    this@VideoDetailsFragment,
                                    label = "${getString(R.string.duration)}: ",
                                    value = duration.formatDuration()
                                )
                        }
                        // As with duration, size is converted to a String so that formatFileSize
                        // can be called on it.
                        videoCard.size.toString().let { size ->
                            bindingVW.size.text =
                                makeBoldLabel(
                                    this@VideoDetailsFragment,
                                    label = "${getString(R.string.file_size)}: ",
                                    value = size.formatFileSize()
                                )
                        }
                        // The listener is replaced on every emission, so a tap shares the latest
                        // card. It always passes content_uri, never the path fallback.
                        bindingVW.floatingActionButton.setOnClickListener {
                            videoCard.let {
                                requireContext().shareVideoFile(it.content_uri)
                            }
                        }
                    }
                }
            }
        }
    }
}
