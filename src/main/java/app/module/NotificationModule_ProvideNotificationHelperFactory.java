/*
 * A static factory; each call builds a new NotificationHelper, and with it a new ExoPlayer, from
 * the given context and attributes.
 */
package app.module;

import android.content.Context;

import androidx.media3.common.AudioAttributes;

import app.notification.NotificationHelper;

public final class NotificationModule_ProvideNotificationHelperFactory {
    public static NotificationHelper provideNotificationHelper(Context context, AudioAttributes audioAttributes) {
        return new NotificationHelper(context, audioAttributes);
    }
}
