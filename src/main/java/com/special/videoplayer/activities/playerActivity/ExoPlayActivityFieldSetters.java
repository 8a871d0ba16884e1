/*
 * Static helpers that assign an ExoPlayActivity's playbackController and userAgent fields
 * directly, letting callers outside the activity set them without its own methods.
 */
package com.special.videoplayer.activities.playerActivity;

import com.special.videoplayer.activities.playerActivity.util.PlaybackHelper;

public final class ExoPlayActivityFieldSetters {
    public static void setPlaybackController(ExoPlayActivity activity, PlaybackHelper controller){
        activity.playbackController = controller;
    }

    public static void setUserAgent(ExoPlayActivity activity, String userAgent){

        activity.userAgent = userAgent;
    }
}
