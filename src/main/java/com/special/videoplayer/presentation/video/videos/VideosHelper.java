/*
 * Declares a final class that has no members.
 */
package com.special.videoplayer.presentation.video.videos;

public final class VideosHelper {
}
