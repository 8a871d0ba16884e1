package databinding

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** The views of folders_fragment. */
class FoldersFragmentBinding(
    val imgForImg: ImageView,
    val loader: ProgressBar,
    val txtForEmpty: TextView,
    val root: ConstraintLayout,
    val emptyView: ConstraintLayout,
    val folderRecycler: RecyclerView
)
