/*
 * Static setters that write straight into MusicPlayerService's fields, so those fields must stay
 * visible to this package and not be private.
 */
package com.special.videoplayer.activities.exoMusicPlayer.service;

import com.google.android.exoplayer2.ExoPlayer;

import repository.MusicListLibraryRepo;

public final class MusicPlayerService_MembersInjector {
    public static void injectMusicListLibraryRepo(final MusicPlayerService service, final MusicListLibraryRepo repo) {
        service.musicListLibraryRepo = repo;
    }
    public static void injectExoPlayer(final MusicPlayerService service, final ExoPlayer player) {
        service.exoPlayer = player;
    }
}
