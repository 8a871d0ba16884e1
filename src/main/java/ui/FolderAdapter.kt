/*
 * Extends the folder adapter with a second kind of row: BannerAdView items get an empty
 * FrameLayout holder that is handed to onShowAd, while every other row goes to the base adapter.
 */
package ui

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.special.videoplayer.domain.model.MediaDirectory
import com.special.videoplayer.domain.model.VideoCard
import com.special.videoplayer.presentation.folders.models.BannerAdView

/** The program's folder rows, and a frame for the banner row that [onShowAd] fills. */
class FolderAdapter(
    onLoadAd: (MediaDirectory) -> Unit,
    onClick: (VideoCard) -> Unit,
    private val onShowAd: (FrameLayout) -> Unit
) : com.special.videoplayer.presentation.video.folders.FolderAdapter(onLoadAd, onClick) {
    /**
     * Type 1 marks a banner item, and 0 marks every other row.
     */
    override fun getItemViewType(position: Int) = if (getItem(position) is BannerAdView) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        if (viewType == 1) object : RecyclerView.ViewHolder(FrameLayout(parent.context)) {}
        else super.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        if (getItemViewType(position) == 1) onShowAd(holder.itemView as FrameLayout)
        else super.onBindViewHolder(holder, position)
}
