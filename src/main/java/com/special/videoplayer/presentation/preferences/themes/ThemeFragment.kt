/*
 * Shows the themes from a string-array resource as a list and lets the user pick one. Tapping an
 * unlocked theme saves and applies it. Tapping a locked theme opens an unlock dialog that leads to
 * a rewarded ad. Two fields carry state between the steps: selectedThemeName overrides the saved
 * theme when the list is built, and pendingThemeName carries the tapped locked theme to the
 * reward-state collector. That collector stores the unlock flag and refreshes the list.
 * onViewCreated must assign the binding and adapter before any callback can run, and onDestroyView
 * clears the binding.
 */
package com.special.videoplayer.presentation.preferences.themes

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.special.videoplayer.R
import app.extensions.applyThemeColor
import app.extensions.getAppPreferences
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import com.special.videoplayer.presentation.preferences.themes.models.ThemeModel
import databinding.ThemeBinding
import kotlinx.coroutines.launch
import repository.AdmobAdsSourceRepo
import util.Toaster

@SuppressLint("NotifyDataSetChanged")
class ThemeFragment: HiltThemesFragment(R.layout.fragment_theme)
{
    /**
     * Holds the recycler and toolbar found in onViewCreated and is null after onDestroyView, so
     * the `!!` uses are only valid while the view exists.
     */
    private var binding: ThemeBinding? = null
    /**
     * Assigned in onViewCreated before the reward collector is launched, so both the click
     * callbacks and the collector see an initialised adapter.
     */
    private lateinit var adaptor: ThemeAdapter
    /**
     * When non-null, this wins over the saved theme when buildThemeList decides which entry is
     * marked selected.
     */
    private var selectedThemeName: String? = null
    /**
     * The last locked theme tapped; the reward collector reads it to know which theme to unlock.
     */
    private var pendingThemeName: String? = null
    /**
     * Loading dialog shown while a rewarded ad is requested; the ad callbacks dismiss it through
     * this reference.
     */
    private var loadingDialog: AlertDialog? = null
    private val viewModel by viewModels<ThemesViewModel>()
    /**
     * The same instance both shows the rewarded ad and supplies the reward-state flow collected in
     * onViewCreated.
     */
    private val admobAdsSourceRepo = AdmobAdsSourceRepo()

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment holds no views after its view is destroyed.
        binding = null
    }

    @SuppressLint("InflateParams")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The app bar is only checked for presence; if the layout lacks any of these ids, a
        // NullPointerException naming the missing resource is thrown.
        ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.appBarLayout)
            )
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.themes_recycler_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.themes_recycler_view)
            )
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.themes_toolbar)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.themes_toolbar)
            )
        binding = ThemeBinding(recyclerView, toolbar)

        // Tapping an unlocked theme selects, saves and applies it. Tapping a locked theme
        // remembers it as pending and opens the unlock dialog.
        adaptor = ThemeAdapter(
            onSelect = { item ->
                if (requireContext().getAppPreferences().isThemeAvailable(item.name)) {
                    selectedThemeName = item.name
                    viewModel.saveSelectedTheme(requireContext(), item.name)
                    // The theme mode comes from the theme object the view model builds for this
                    // name and is saved as the index.
                    viewModel.saveThemeIndex(requireContext(), viewModel.createSxTheme(requireContext(), item.name).themeMode)
                    requireActivity().applyThemeColor(item.name)
                    // Rebuilding the list moves the selection mark, because selectedThemeName was
                    // just set and now wins over the saved value.
                    adaptor.submitList(buildThemeList())
                } else {
                    // Show unlock dialog for locked theme
                    pendingThemeName = item.name
                    val builder = AlertDialogBuilder(requireContext())
                    // Inflated with no parent and without attaching, because the dialog supplies
                    // its own container; the InflateParams lint warning is suppressed for this.
                    val dialogLayout = requireActivity().layoutInflater.inflate(
                        R.layout.unlock_for_free_alert_dialog,
                        null,
                        false
                    )
                    val closeButton = ViewBindings.findChildViewById<ImageView>(dialogLayout, R.id.close)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + dialogLayout.resources.getResourceName(R.id.close)
                        )
                    // unlock_text and watch_text are only checked for presence and are not
                    // otherwise used.
                    ViewBindings.findChildViewById<TextView>(dialogLayout, R.id.unlock_text)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + dialogLayout.resources.getResourceName(R.id.unlock_text)
                        )
                    val watchButton = ViewBindings.findChildViewById<TextView>(dialogLayout, R.id.watch_btn)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + dialogLayout.resources.getResourceName(R.id.watch_btn)
                        )
                    ViewBindings.findChildViewById<TextView>(dialogLayout, R.id.watch_text)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + dialogLayout.resources.getResourceName(R.id.watch_text)
                        )
                    // The cast throws ClassCastException if the layout's root is not a
                    // RelativeLayout.
                    builder.setView(dialogLayout as RelativeLayout)
                    val unlockDialog = builder.create()
                    closeButton.setOnClickListener {
                        unlockDialog.dismiss()
                    }
                    // Closes the unlock dialog first, then opens the loading dialog and requests
                    // the ad.
                    watchButton.setOnClickListener {
                        unlockDialog.dismiss()
                        showAdUnlockDialog()
                    }
                    unlockDialog.show()
                }
            },
            themeUnlocked = { themeName ->
                requireContext().getAppPreferences().isThemeAvailable(themeName)
            }
        )
        binding!!.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding!!.toolbar.setOnMenuItemClickListener {
            true
        }
        // Any non-null reward state unlocks and selects the pending theme. This collector runs for
        // the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            // Null values are ignored; any non-null reward state counts as earned whatever its
            // content.
            admobAdsSourceRepo.getRewardState().collect { state ->
                if (state != null && pendingThemeName != null) {
                    // Unlock the pending theme and set it as selected
                    val themeToUnlock = pendingThemeName!!
                    // Stores true under the theme's name as the preference key.
                    viewModel.setBooleanPreference(requireContext(), themeToUnlock, true)
                    selectedThemeName = pendingThemeName
                    adaptor.submitList(buildThemeList())
                }
            }
        }
        // The first list is submitted before the adapter is attached, so the recycler has items as
        // soon as it binds.
        adaptor.submitList(buildThemeList())
        binding!!.recyclerView.adapter = adaptor
    }

    /**
     * Builds one entry per name in the themes array. The selected entry is the choice made on this
     * screen if there is one, otherwise the saved theme.
     */
    private fun buildThemeList(): ArrayList<ThemeModel> {
        // Entries appear in the order of the themes_list array.
        return resources.getStringArray(R.array.themes_list)
            .map { s ->
                ThemeModel(
                    name = s,
                    isSelected = TextUtils.equals(selectedThemeName ?: viewModel.getSelectedTheme(requireContext()), s),
                    toolBarColor = viewModel.getThemeColorResId(requireContext(), s),
                    folderColor = if (s == "dark") {
                        // The "dark" entry's folder colour is the fixed dark primary colour
                        // instead of the view model lookup that every other name uses.
                        ContextCompat.getColor(requireContext(), R.color.default_dark_theme_colorPrimary)
                    } else {
                        viewModel.getThemeColorResId(requireContext(), s)
                    }
                )
            } as ArrayList<ThemeModel>
    }

    @SuppressLint("InflateParams")
    private fun showAdUnlockDialog() {
        val builder = AlertDialogBuilder(
            requireContext()
        )
        val dialogLayout = requireActivity().layoutInflater.inflate(
            R.layout.ad_loader_dialog,
            null,
            false
        )
        ViewBindings.findChildViewById<TextView>(dialogLayout, R.id.loading)
            ?: throw NullPointerException(
                "Missing required view with ID: " + dialogLayout.resources.getResourceName(R.id.loading)
            )
        ViewBindings.findChildViewById<TextView>(dialogLayout, R.id.please_wait)
            ?: throw NullPointerException(
                "Missing required view with ID: " + dialogLayout.resources.getResourceName(R.id.please_wait)
            )
        ViewBindings.findChildViewById<ProgressBar>(dialogLayout, R.id.progressBar4)
            ?: throw NullPointerException(
                "Missing required view with ID: " + dialogLayout.resources.getResourceName(R.id.progressBar4)
            )
        builder.setView(dialogLayout as RelativeLayout)
        // Replaces any earlier dialog, so the callbacks below dismiss only the one created by this
        // call, including on a retry.
        loadingDialog = null
        loadingDialog = builder.create()
        loadingDialog?.apply {
            // Not cancelable, so only the ad callbacks below close it.
            setCancelable(false)
        }
        loadingDialog?.show()
        // On display the loader is dismissed; if loading fails, a dialog offers a retry that
        // reruns this method; if no ad is available, a toast is shown; when the ad is dismissed, a
        // success toast is shown. The unnamed fourth callback does nothing.
        admobAdsSourceRepo.showRewardedAd(
            owner = requireActivity(),
            onAdDisplayed = {
                loadingDialog?.dismiss()
            },
            onAdFailedToLoad = {
                loadingDialog?.dismiss()
                val dialog = AlertDialogBuilder(requireContext())
                dialog.setTitle(getString(R.string.failed_to_unlock))
                dialog.setMessage(
                    getString(R.string.failed_to_unlock_msg)
                )
                dialog.setPositiveButton(getString(R.string.retry)) { _, _ ->
                    showAdUnlockDialog()
                }
                dialog.setNegativeButton(getString(R.string.cancel)) { _, _ ->
                }
                dialog.create().show()
            },
            onAdNotAvailable = {
                loadingDialog?.dismiss()
                Toaster.showToast(requireContext(), getString(R.string.video_ads_in_not_available))
            },
            {},
            onAdsDismissed = {
                Toaster.showToast(requireContext(), getString(R.string.theme_unlock_success))
            }
        )
    }
}
