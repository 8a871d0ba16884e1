/*
 * Each factory is an object whose @JvmStatic method lets generated Java call it without an
 * instance. Every call builds a new object, and none of them caches, so any sharing of one
 * instance has to come from the caller. Inputs such as the database, the read permissions and the
 * default volume arrive as plain parameters.
 */
package app.module

import android.Manifest
import android.content.Context
import android.os.Build
import app.data.BillingManager
import app.data.MediaFetcher
import app.data.MusicLibrary
import app.data.PlaylistSource
import app.data.ThumbnailSource
import com.google.android.exoplayer2.ExoPlayer
import com.special.videoplayer.R
import com.special.videoplayer.activities.playerActivity.util.PlaybackHelper
import com.special.videoplayer.data.data_source.RoomMediaDatabase
import domain.repository.MusicCatalog
import domain.repository.StorePermissionRepository
import repository.MusicListLibraryRepo

// The app-wide objects DaggerAppComponent builds, one factory each.

object Defaults {
    /** The volume, in percent, playback starts at. */
    fun provideDefaultVolume() = 100
}

object AppNameModule_ProvideAppNameFactory {
    /**
     * The resource is read on each call, so it follows the locale of the context passed in.
     */
    @JvmStatic fun provideAppName(context: Context): String = context.getString(R.string.app_name)
}

object BillingModule_ProvideBillingManagerFactory {
    @JvmStatic fun provideBillingManager(context: Context) = BillingManager(context)
}

object DatabaseModule_ProvideDatabaseFactory {
    /**
     * Delegates to RoomMediaDatabase.getDatabase, so whether one instance is reused depends on
     * that method.
     */
    @JvmStatic fun provideDatabase(context: Context) = RoomMediaDatabase.getDatabase(context)
}

object MediaFetcherModule_ProvideMediaFetcherFactory {
    @JvmStatic fun provideMediaFetcher(context: Context, database: RoomMediaDatabase) = MediaFetcher(context, database)
}

object MusicLibraryModule_ProvideMusicLibraryFactory {
    @JvmStatic fun provideMusicLibrary(context: Context, permissions: StorePermissionRepository) =
        MusicLibrary(context, permissions)
}

object PlaybackModule_ProvidePlaybackHelperFactory {
    @JvmStatic fun providePlaybackHelper(defaultVolume: Int) = PlaybackHelper(defaultVolume)
}

object PlaylistModule_ProvidePlaylistSourceFactory {
    @JvmStatic fun providePlaylistSource(context: Context, readPermissions: Array<String>) =
        PlaylistSource(context, readPermissions)
}

object ReadPermissionsModule_ProvideReadPermissionsFactory {
    /** The permissions that let the app read the device's videos and music. */
    @JvmStatic fun provideReadPermissions(): Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // From API 33 (TIRAMISU), storage reads are split by media type, so videos and music are
        // requested separately and images not at all.
        arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
    } else {
        // Below API 33, one storage permission covers every kind of media.
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}

object ThumbnailModule_ProvideThumbnailSourceFactory {
    @JvmStatic fun provideThumbnailSource() = ThumbnailSource()
}

object ExoPlayerModule_ProvideExoPlayerFactory {
    /**
     * Builds a new player with default settings on every call, and the caller owns it and must
     * release it.
     */
    @JvmStatic fun provideExoPlayer(context: Context): ExoPlayer = ExoPlayer.Builder(context).build()
}

object MusicListModule_ProvideMusicListLibraryRepoFactory {
    @JvmStatic fun provideMusicListLibraryRepo(catalog: MusicCatalog) = MusicListLibraryRepo(catalog)
}
