/*
 * Displays one video entry. It inflates a layout chosen by a styleable attribute, finds its child
 * views once inflation finishes, and fills them in bind. bind sets the title at once and loads the
 * thumbnail on the main thread through Glide. It shows the stored duration, or, when that is not
 * positive, reads the duration from the file's metadata on an IO coroutine and posts it back to
 * the main thread. Each bind cancels the jobs from the previous bind, so a reused view only shows
 * data for its latest card, and bind must run after onFinishInflate because the child views are
 * lateinit.
 */
package com.special.videoplayer.presentation.video.videos.components

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaMetadataRetriever.METADATA_KEY_DURATION
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
import android.media.MediaMetadataRetriever.METADATA_KEY_TITLE
import android.media.MediaMetadataRetriever.METADATA_KEY_MIMETYPE
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.special.videoplayer.R
import com.special.videoplayer.domain.model.MediaFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import extensions.formatDuration

class MainVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    private var itemJob: Job? = null
    private var durationJob: Job? = null
    private lateinit var launcher: RelativeLayout
    private lateinit var thumbView: ImageView
    private lateinit var durationText: TextView
    private lateinit var title: TextView
    private lateinit var moreImgBtn: ImageView

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MainVideoView, 0, 0)
        val layoutId: Int
        try {
            // Index 0 of the MainVideoView styleable picks the layout, and without that attribute
            // the default videos_view layout is used; the array is recycled in finally even if
            // reading it fails.
            layoutId = typedArray.getResourceId(0, R.layout.videos_view)
        } finally {
            typedArray.recycle()
        }

        // Passing this as root attaches the inflated views as children of this FrameLayout, where
        // onFinishInflate later looks them up.
        LayoutInflater.from(context).inflate(layoutId, this)
    }

    /**
     * Milliseconds as text, shown as "01:30"; null shows nothing.
     */
    private fun setDuration(durationText: String?) {
        this.durationText.text = durationText?.formatDuration()
    }

    // bind video card to this view
    fun bind(
        videoCard: MediaFile,
        onItemClicked: (MediaFile) -> Unit,
        onMoreClicked: (MediaFile) -> Unit,
    ) {
        title.text = videoCard.name

        // load thumb into thumbView and set its content description
        itemJob?.cancel()
        itemJob = CoroutineScope(Dispatchers.Main).launch {
            // A non-empty content_uri is preferred and an empty one falls back to the file path;
            // the metadata read below makes the same choice.
            videoCard.content_uri.ifEmpty { videoCard.path }.let { uri ->
                Glide.with(thumbView)
                    .asDrawable()
                    .load(uri)
                    .centerCrop()
                    .into(thumbView)
            }
            thumbView.contentDescription = videoCard.name.ifEmpty { "title" }
        }

        // A read left over from an earlier bind is cancelled, so it cannot set that card's duration here.
        durationJob?.cancel()
        // A positive stored duration is shown directly, while zero or a negative value starts a
        // metadata read from the file instead.
        if (videoCard.videoDuration > 0) {
            setDuration(videoCard.videoDuration.toString())
        } else {
            durationJob = CoroutineScope(Dispatchers.IO).launch {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(
                        context.applicationContext,
                        Uri.parse(videoCard.content_uri.ifEmpty { videoCard.path })
                    )
                } catch (e: RuntimeException) {  // MediaMetadataRetriever throws
                    e.printStackTrace()
                }
                val duration = retriever.extractMetadata(METADATA_KEY_DURATION)
                val height = retriever.extractMetadata(METADATA_KEY_VIDEO_HEIGHT)
                val width = retriever.extractMetadata(METADATA_KEY_VIDEO_WIDTH)
                val title = retriever.extractMetadata(METADATA_KEY_TITLE)
                val mimeType = retriever.extractMetadata(METADATA_KEY_MIMETYPE)
                retriever.release()

                // Each metadata value replaces the card's own only when present and parseable. For
                // example, a duration string of "90500" becomes 90500 ms, while null or
                // non-numeric text keeps videoCard.videoDuration, so a card stored with 0 then
                // shows the text for "0".
                val cardWithMetadata = videoCard.copy(
                    name = if (!TextUtils.isEmpty(title)) {
                        title.toString()
                    } else {
                        videoCard.name
                    },
                    mimeType = if (TextUtils.isEmpty(mimeType)) videoCard.mimeType else mimeType!!,
                    videoDuration = duration?.toLongOrNull() ?: videoCard.videoDuration,
                    height = height?.toIntOrNull() ?: videoCard.height,
                    width = width?.toIntOrNull() ?: videoCard.width,
                )
                // The text view is updated back on the main thread, after the IO work has
                // finished.
                withContext(Dispatchers.Main) {
                    setDuration(cardWithMetadata.videoDuration.toString())
                }
            }
        }

        // Listeners are replaced on every bind, so clicks always report the card from the latest
        // bind. A long press on the launcher acts like the more button and returns true to consume
        // the event.
        moreImgBtn.setOnClickListener {
            onMoreClicked(videoCard)
        }
        launcher.setOnClickListener {
            onItemClicked(videoCard)
        }
        launcher.setOnLongClickListener {
            onMoreClicked(videoCard)
            true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels a pending thumbnail job once the view leaves the window.
        itemJob?.cancel()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each !! throws if a layout chosen through the attribute lacks one of these five ids.
        launcher = this.findViewById<RelativeLayout>(R.id.launcher)!!
        thumbView = this.findViewById<ImageView>(R.id.thumb_view)!!
        durationText = this.findViewById<TextView>(R.id.duration_text)!!
        title = this.findViewById<TextView>(R.id.title)!!
        moreImgBtn = this.findViewById<ImageView>(R.id.more_img_btn)!!
    }
}
