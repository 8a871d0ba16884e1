/*
 * Builds a tabbed music screen. Once the view exists, it looks up the tab strip and the pager
 * itself and wraps them in a binding. It then waits for the view model's first non-empty tab list
 * and gives the pager an adapter that makes one library page per tab, while a mediator names each
 * tab from the same list. The binding exists only between onViewCreated and onDestroyView, and the
 * waiting coroutine runs in the view's lifecycle scope, so it is cancelled with the view.
 */
package com.special.videoplayer.presentation.music

import android.os.Bundle
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.special.videoplayer.R
import com.special.videoplayer.domain.model.FragmentTabs
import com.special.videoplayer.presentation.music.music_library.MusicLibraryFragment

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentMusicBinding

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MusicFragment : BaseMusicFragment(R.layout.fragment_music) {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null whenever there is no view.
     */
    var binding: FragmentMusicBinding? = null
    private val viewModel: MusicViewModel by viewModels()

    override fun inject(injector: MusicFragmentsInjector) = injector.injectMusicFragment(this)

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Id of the first required view that is missing from the layout
        var missingId = R.id.tabs
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabs)
        if (tabLayout != null) {
            missingId = R.id.view_pager
            val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.view_pager)
            if (viewPager != null) {
                // Both views were found here, so the root is cast to CoordinatorLayout, and any
                // other root type makes the cast throw.
                binding = FragmentMusicBinding(view as CoordinatorLayout, tabLayout, viewPager)
                // The tabs are the sections of the music library's root, once the browser has them.
                viewLifecycleOwner.lifecycleScope.launch {
                    // first suspends until a non-empty list arrives and then stops collecting, so
                    // later changes to the tabs never rebuild the pager.
                    val fragments: List<FragmentTabs> = viewModel.getTabs().first { it.isNotEmpty() }

                    binding!!.viewPager.adapter = TabsAdapter(this@MusicFragment, fragments)
                    // The mediator reads its titles from the same list the adapter uses, so tab
                    // and page positions line up.
                    TabLayoutMediator(binding!!.tabs, binding!!.viewPager) { tab, position ->
                        tab.text = fragments[position].title
                    }.attach()
                }
                return
            }
        }
        // Reached only when a lookup fails, and missingId names the view that was not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class TabsAdapter(frag: Fragment, val tabs: List<FragmentTabs>) :
        FragmentStateAdapter(frag) {
        override fun getItemCount(): Int = tabs.size

        override fun createFragment(position: Int): Fragment {
            // A new page each time: the pager may create a page again after destroying it.
            return MusicLibraryFragment.newInstance(tabs[position].title, tabs[position].mediaId)
        }
    }
}
