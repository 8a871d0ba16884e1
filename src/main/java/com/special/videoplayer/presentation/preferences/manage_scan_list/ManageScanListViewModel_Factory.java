/*
 * Builds ManageScanListViewModel instances from a MediaFetcher provider and an Application
 * provider, for Dagger. get pulls a value from each provider on every call and passes both to
 * newInstance, which calls the view model constructor. create only wraps the two providers in a
 * new factory.
 */
package com.special.videoplayer.presentation.preferences.manage_scan_list;

import app.data.MediaFetcher;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageScanListViewModel_Factory implements Factory {
    private final Provider<MediaFetcher> mediaFetcherProvider;
    private final Provider<Application> applicationProvider;

    public ManageScanListViewModel_Factory(Provider<MediaFetcher> mediaFetcherProvider,
                                           Provider<Application> applicationProvider) {
        this.mediaFetcherProvider = mediaFetcherProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ManageScanListViewModel get() {
        return newInstance(mediaFetcherProvider.get(), applicationProvider.get());
    }

    public static ManageScanListViewModel_Factory create(
            Provider<MediaFetcher> mediaFetcherProvider,
            Provider<Application> applicationProvider
    ) {
        return new ManageScanListViewModel_Factory(mediaFetcherProvider, applicationProvider);
    }

    public static ManageScanListViewModel newInstance(MediaFetcher mediaFetcher,
                                                      Application application) {
        return new ManageScanListViewModel(mediaFetcher, application);
    }
}
