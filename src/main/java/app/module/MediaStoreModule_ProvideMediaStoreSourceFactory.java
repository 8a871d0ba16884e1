/*
 * A static factory that builds a new MediaStoreSource from the given Context on every call.
 */
package app.module;

import android.content.Context;

import app.data.MediaStoreSource;

public final class MediaStoreModule_ProvideMediaStoreSourceFactory {
    public static MediaStoreSource provideMediaStoreSource(Context context) {
        return new MediaStoreSource(context);
    }
}
