/*
 * Declares the one injection method HiltPrefSettingsFragment calls on its cast component.
 */
package com.special.videoplayer.presentation.preferences.settings;

public interface PrefSettingsFragmentGeneratedInjector {
    void injectPrefSettingsFragment(PrefSettingsFragment fragment);
}
