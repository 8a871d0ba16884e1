/*
 * Hosts the scan-list screens as tabs. A ViewPager2 fed by FragmentPagerScanner pages through the
 * FragmentTabs built by getTabs, and TabLayoutMediator labels each tab with its title. The tab
 * list holds a single entry, a ManageScanListFragment created with isVideo set to true.
 */
package com.special.videoplayer.presentation.preferences.manage_scan_list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.TabsBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.special.videoplayer.R
import com.special.videoplayer.domain.model.FragmentTabs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScanListFragment : Hilt_ScanListFragment(R.layout.tabs) {

    /**
     * Pager adapter over a fixed tab list; position n creates the fragment stored in tabs[n].
     */
    inner class FragmentPagerScanner(
        frag: Fragment,
        private val tabs: List<FragmentTabs>
    ) : FragmentStateAdapter(frag) {
        override fun getItemCount(): Int = tabs.size
        override fun createFragment(position: Int): Fragment = tabs[position].fragment
    }

    /**
     * Called on each onViewCreated, so each new view gets fresh fragment instances.
     */
    private fun getTabs(context: Context): List<FragmentTabs> = listOf(
        FragmentTabs(
            context.getString(R.string.removed),
            ManageScanListFragment.newInstance(true),
            context.getString(R.string.removed),
            context.getString(R.string.removed)
        )
    )

    private var _binding: TabsBinding? = null
    private val binding get() = _binding!!
    private var slider: FragmentPagerScanner? = null

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Both view-bound references are dropped along with the view; onViewCreated rebuilds them.
        slider = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = TabsBinding.bind(view)

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        getTabs(requireContext()).apply {
            slider = FragmentPagerScanner(this@ScanListFragment, this)
            binding.viewPager.adapter = slider
            // attach() keeps the tab strip in step with the pager, and each tab's title is looked
            // up by the same position the pager uses.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = this[position].title
            }.attach()
        }

    }
}
