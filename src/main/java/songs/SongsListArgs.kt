/*
 * Navigation arguments for the songs list, read back from a Bundle.
 */
package songs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.special.videoplayer.domain.model.MusicCard

/** The songs list's argument: a song of the folder it lists (the view model reads it from saved state). */
data class SongsListArgs(val musicCard: MusicCard) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SongsListArgs {
            // Set so that the parcelled MusicCard is read with the app's class loader.
            bundle.classLoader = SongsListArgs::class.java.classLoader
            // Throws if the bundle holds no musicCard entry.
            return SongsListArgs(bundle.getParcelable("musicCard")!!)
        }
    }
}
