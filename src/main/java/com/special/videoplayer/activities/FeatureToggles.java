/*
 * Static switch whose isEnabled returns true with no condition.
 */
package com.special.videoplayer.activities;

public final class FeatureToggles {

    public static boolean isEnabled() {
        return true;
    }
}
