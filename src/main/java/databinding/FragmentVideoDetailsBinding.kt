package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.floatingactionbutton.FloatingActionButton

/** The views of fragment_video_details, as VideoDetailsFragment finds them. */
class FragmentVideoDetailsBinding(
    val root: ConstraintLayout,
    val adView: FrameLayout,
    val close: ImageButton,
    val customView: View,
    val duration: TextView,
    val floatingActionButton: FloatingActionButton,
    val guideline2: Guideline,
    val path: TextView,
    val size: TextView,
    val thumbNail: ImageView,
    val title: TextView,
)
