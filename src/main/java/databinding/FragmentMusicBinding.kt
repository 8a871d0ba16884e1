package databinding

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** The views of fragment_music that MusicFragment keeps. */
class FragmentMusicBinding(val root: CoordinatorLayout, val tabs: TabLayout, val viewPager: ViewPager2)
