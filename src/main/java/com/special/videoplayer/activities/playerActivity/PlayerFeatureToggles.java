/*
 * Static switch: isEnabled always returns true, checking nothing.
 */
package com.special.videoplayer.activities.playerActivity;

public final class PlayerFeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
