/*
 * Declares the single injection method that Hilt_ScanListFragment calls on its cast component.
 */
package com.special.videoplayer.presentation.preferences.manage_scan_list;

public interface ScanListFragment_GeneratedInjector {
    void injectScanListFragment(ScanListFragment fragment);
}
