/*
 * Contract that InjectablePermissionActivity casts its component to before calling inject.
 */
package com.special.videoplayer.activities;

public interface PermissionActivityInjector {
    void inject(PermissionActivity activity);
}
