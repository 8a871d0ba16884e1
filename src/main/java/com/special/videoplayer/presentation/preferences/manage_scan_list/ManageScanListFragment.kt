/*
 * Shows the scan-list screen: a swipe-to-refresh list of folder paths whose rows can be switched
 * between hidden and shown. State arrives from ManageScanListViewModel as a flow. Each emission is
 * merged with the excluded folders in app preferences and submitted to ManageListAdapter. Row taps
 * and pull-to-refresh call back into the view model, which updates preferences and refetches, and
 * that produces the next emission.
 */
package com.special.videoplayer.presentation.preferences.manage_scan_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentManageScanListBinding
import extensions.collectFragmentFlow
import app.extensions.getAppPreferences
import com.special.videoplayer.R
import com.special.videoplayer.presentation.preferences.manage_scan_list.models.ListItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Argument key for the Boolean that newInstance stores.
 */
const val IS_VIDEO = "isVideo"

@AndroidEntryPoint
class ManageScanListFragment : Hilt_ManageScanListFragment(R.layout.fragment_manage_scan_list) {

    private val viewModel: ManageScanListViewModel by viewModels()

    private var _binding: FragmentManageScanListBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var adapter: ManageListAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(isVideo: Boolean): Fragment = ManageScanListFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_VIDEO, isVideo)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentManageScanListBinding.bind(view)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        adapter = ManageListAdapter {
            viewModel.toggleHidden(requireContext(), it)
        }

        binding.recyclerView.adapter = adapter

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh(requireContext())
        }

        collectFragmentFlow(this, viewModel.state) {
            // The spinner follows isLoading, which the view model sets to true when a refresh
            // starts and to false when fetch results arrive.
            binding.swipeRefresh.isRefreshing = it.isLoading
            // The list is rebuilt from preferences on each state emission. Hidden paths come
            // first, in stored order, with show true. Fetched directories follow, sorted by path,
            // with show false.
            requireContext().getAppPreferences().excludedFolders.toList().map {
                ListItem(path = it, true)
            }.plus(
                it.paths.map { it.path }.sortedBy { it }.map {
                    ListItem(path = it, false)
                }
            ).also {
                adapter?.submitList(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be collected while the fragment instance
        // lives on.
        _binding = null
    }
}
