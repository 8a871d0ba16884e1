package com.special.videoplayer.activities.mediaMusicPlayer.service;

import f0.w_2;

import helper.MusicPlaybackHelper;

public final class MusicServiceFieldSetters {
    /**
     * Writes the field directly, so it must stay visible within this package.
     */
    public static void setPlaybackHelper(final NewMusicService service, final MusicPlaybackHelper helper) {
        service.playbackHelper = helper;
    }
    public static void setNotificationHelper(final NewMusicService service, final w_2 helper) {
        service.notificationHelper = helper;
    }
}
