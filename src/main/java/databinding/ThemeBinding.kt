package databinding

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar

/** The views of fragment_theme that ThemeFragment keeps. */
class ThemeBinding(val recyclerView: RecyclerView, val toolbar: MaterialToolbar)
