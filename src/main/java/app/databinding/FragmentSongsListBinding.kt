package app.databinding

import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** Binds fragment_songs_list: the songs of a folder with their loading and empty views. */
class FragmentSongsListBinding(
    val songsListEmptyView: ConstraintLayout,
    val songsListPageLoading: ProgressBar,
    val songsListRecycler: RecyclerView
)
