/*
 * Groups two module classes for ManageScanListViewModel. BindsModule exposes the view model as a
 * ViewModel, and KeyModule's provide always returns true.
 */
package com.special.videoplayer.presentation.preferences.manage_scan_list;

import androidx.lifecycle.ViewModel;

public final class ManageScanListViewModel_HiltModules {

    /**
     * Private constructors here and in both nested classes block direct instantiation.
     */
    private ManageScanListViewModel_HiltModules() {}

    public static abstract class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(ManageScanListViewModel vm);
    }

    public static final class KeyModule {

        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }

}
