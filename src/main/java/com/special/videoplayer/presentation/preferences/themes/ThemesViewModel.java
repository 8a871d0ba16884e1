/*
 * Maps theme names to resolved colors and SxTheme values, and reads and writes theme settings. It
 * keeps no fields: each method takes a Context and works through ThemeUtils.getPrefs, or
 * ContextExtensionsKt.getPrefs in isPreferenceSet, so nothing is cached between calls. A name
 * stored by saveSelectedTheme comes back from getSelectedTheme and can then be passed to either
 * switch, which falls back for any name it does not list.
 */
package com.special.videoplayer.presentation.preferences.themes;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.extensions.ContextExtensionsKt;

import com.special.videoplayer.presentation.preferences.themes.models.SxTheme;

import utils.ThemeUtils;

/**
 * ViewModel responsible for managing theme, index, and user preferences.
 */

public final class ThemesViewModel extends ViewModel {
    // Core Theme Functions

    public final int getThemeColorResId(Context context, String theme) {
        // A null theme throws NullPointerException from the string switch. "default", "system" and
        // any unknown name share one color.
        switch (theme) {
            // Returns the color value that ThemeUtils.getColor resolves, not the id itself,
            // despite the method name. Matching is exact and case-sensitive, so "Dark" or
            // "theme_One" falls to the default branch.
            case "theme_one":
                return ThemeUtils.getColor(context, 2131100662);
            case "theme_two":
                return ThemeUtils.getColor(context, 2131100664);
            case "theme_three":
                return ThemeUtils.getColor(context, 2131100666);
            case "theme_four":
                return ThemeUtils.getColor(context, 2131100668);
            case "theme_five":
                return ThemeUtils.getColor(context, 2131100670);
            case "theme_six":
                return ThemeUtils.getColor(context, 2131100672);
            case "theme_seven":
                return ThemeUtils.getColor(context, 2131100674);
            case "theme_eight":
                return ThemeUtils.getColor(context, 2131100676);
            case "theme_nine":
                return ThemeUtils.getColor(context, 2131100678);
            case "theme_ten":
                return ThemeUtils.getColor(context, 2131100659);
            case "theme_eleven":
                return ThemeUtils.getColor(context, 2131100661);
            // "dark" and "system" pass different color ids here than in createSxTheme, so the two
            // switches must be kept in step by hand.
            case "dark":
                return ThemeUtils.getColor(context, 2131100646);
            case "default":
            case "system":
            default:
                return ThemeUtils.getColor(context, 2131099786);
        }
    }

    /**
     * Theme name and theme index are stored through separate setters; nothing here keeps them in
     * step.
     */
    public final String getSelectedTheme(Context context) {
        // Returns whatever string was last stored, which may be a name neither switch lists.
        return ThemeUtils.getPrefs(context).getCurrentTheme();
    }

    public final int getThemeIndex(Context context) {
        // Returns the stored int as is; no range is checked here or in saveThemeIndex.
        return ThemeUtils.getPrefs(context).getThemeType();
    }

    /**
     * Each branch resolves its color first and builds a new SxTheme on every call; nothing is
     * shared between calls. For example, "theme_three" gives SxTheme(its resolved color, its own
     * second id, 1).
     */
    public final SxTheme createSxTheme(Context context, String theme) {
        // Named themes pass a second id and 1 as the third argument. "dark" and "system" pass 2
        // and -1 instead and leave the second argument to its default. A null theme throws
        // NullPointerException.
        switch (theme) {
            case "theme_one": {
                int color = ThemeUtils.getColor(context, 2131100662);
                return new SxTheme(color, 2132083503, 1);
            }
            case "theme_two": {
                int color = ThemeUtils.getColor(context, 2131100664);
                return new SxTheme(color, 2132083624, 1);
            }
            case "theme_three": {
                int color = ThemeUtils.getColor(context, 2131100666);
                return new SxTheme(color, 2132083623, 1);
            }
            case "theme_four": {
                int color = ThemeUtils.getColor(context, 2131100668);
                return new SxTheme(color, 2132083501, 1);
            }
            case "theme_five": {
                int color = ThemeUtils.getColor(context, 2131100670);
                return new SxTheme(color, 2132083500, 1);
            }
            case "theme_six": {
                int color = ThemeUtils.getColor(context, 2131100672);
                return new SxTheme(color, 2132083621, 1);
            }
            case "theme_seven": {
                int color = ThemeUtils.getColor(context, 2131100674);
                return new SxTheme(color, 2132083620, 1);
            }
            case "theme_eight": {
                int color = ThemeUtils.getColor(context, 2131100676);
                return new SxTheme(color, 2132083498, 1);
            }
            case "theme_nine": {
                int color = ThemeUtils.getColor(context, 2131100678);
                return new SxTheme(color, 2132083502, 1);
            }
            case "theme_ten": {
                int color = ThemeUtils.getColor(context, 2131100659);
                return new SxTheme(color, 2132083622, 1);
            }
            case "theme_eleven": {
                int color = ThemeUtils.getColor(context, 2131100661);
                return new SxTheme(color, 2132083499, 1);
            }
            // "dark" and "system" resolve the same color id here, so the SxTheme they build
            // differs only in the third argument, 2 against -1.
            case "dark": {
                // The style argument is left to SxTheme's default value.
                int color = ThemeUtils.getColor(context, 2131100657);
                return new SxTheme(color, null, 2);
            }
            case "system": {
                // The style argument is left to SxTheme's default value.
                int color = ThemeUtils.getColor(context, 2131100657);
                return new SxTheme(color, null, -1);
            }
            case "default": {
                int color = ThemeUtils.getColor(context, 2131099786);
                // "default" and unknown names also pass 1 as the third argument, like the named
                // themes.
                return new SxTheme(color, 2132083497, 1);
            }
            // Unknown names land here with a color id that differs from the "default" case, though
            // both pass the same second id.
            default: {
                int color = ThemeUtils.getColor(context, 2131099785);
                return new SxTheme(color, 2132083497, 1);
            }
        }
    }



    // Persistence

    public final void saveSelectedTheme(Context context, String theme) {
        // Any string is stored. Names not listed in createSxTheme later fall to its last branch.
        ThemeUtils.getPrefs(context).setCurrentTheme(theme);
    }

    /**
     * Any int is written, negative ones included; getThemeIndex returns it unchanged.
     */
    public final void saveThemeIndex(Context context, int index) {
        ThemeUtils.getPrefs(context).setThemeType(index);
    }

    // Utility

    public final boolean isPreferenceSet(Context context, String key) {
        // Asks the store from ContextExtensionsKt.getPrefs, a different accessor from the
        // ThemeUtils.getPrefs used elsewhere in this class, whether key is present; the stored
        // value itself is not read.
        return ContextExtensionsKt.getPrefs(context).contains(key);
    }

    public final void setBooleanPreference(Context context, String key, boolean value) {
        // Writes through ThemeUtils.getPrefs under the given key; no key is checked or reserved
        // here.
        ThemeUtils.getPrefs(context).putBooleanSetting(key, value);
    }
}
