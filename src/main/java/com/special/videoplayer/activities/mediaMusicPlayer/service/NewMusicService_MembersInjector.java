/*
 * Static setters that fill NewMusicService's lateinit catalog and notification helper. Both must
 * run before the service's onCreate, which reads the two fields and would throw if either were
 * unset.
 */
package com.special.videoplayer.activities.mediaMusicPlayer.service;

import app.notification.NotificationHelper;

import domain.repository.MusicCatalog;

public final class NewMusicService_MembersInjector {
    /**
     * Writes the field directly, so it must stay visible within this package.
     */
    public static void injectMusicCatalog(final NewMusicService service, final MusicCatalog catalog) {
        service.musicCatalog = catalog;
    }
    public static void injectNotificationHelper(final NewMusicService service, final NotificationHelper helper) {
        service.notificationHelper = helper;
    }
}
