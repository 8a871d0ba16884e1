package com.special.videoplayer.activities

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.BillingClientWrapperRepo
import repository.StorePermissionRepo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import media.MediaFetcher

class StartViewModel(
    billingClientWrapperRepo: BillingClientWrapperRepo,
    private val storePermissionRepo: StorePermissionRepo,
    mediaFetcher: MediaFetcher
) : ViewModel() {

    private val job: Job

    init {

        // Media is fetched only once, at construction, and only if permission is already granted;
        // granting it later does not trigger a fetch here.
        if (isStorePermissionGranted()) {
            mediaFetcher.fetchMedia()
        }
        // Every purchases emission is logged; the job is kept so onCleared can stop the
        // collection.
        job = billingClientWrapperRepo.purchases.onEach {
            Log.e("StartViewModel", it.toString())
        }.launchIn(viewModelScope)

    }

    fun isStorePermissionGranted(): Boolean {
        return storePermissionRepo.isGranted()
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

}
