/*
 * Declares an empty final class with no members or behavior.
 */
package com.special.videoplayer.activities.playerActivity;

public final class PlayerPlaceholder {
}
