/*
 * An empty final class: no fields, methods or behavior.
 */
package com.special.videoplayer.activities.playerActivity.util;

public final class PlayerUtilPlaceholder {
}
