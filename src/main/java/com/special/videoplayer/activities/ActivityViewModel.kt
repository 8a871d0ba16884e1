/*
 * Built over the purchases source, the permission repository and the media fetcher. Construction
 * may start one media fetch and starts logging purchases in viewModelScope.
 * isStorePermissionGranted asks the repository again on every call, so PermissionActivity gets a
 * current answer after a permission dialog closes.
 */
package com.special.videoplayer.activities

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.repository.BillingPurchasesSource
import domain.repository.StorePermissionRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.data.MediaFetcher

class ActivityViewModel(
    billingClientWrapperRepo: BillingPurchasesSource,
    private val storePermissionRepo: StorePermissionRepository,
    mediaFetcher: MediaFetcher
) : ViewModel() {

    /**
     * Assigned in init, so it is set before onCleared can ever run.
     */
    private val job: Job

    init {

        // Media is fetched only once, at construction, and only if permission is already granted;
        // granting it later does not trigger a fetch here.
        if (isStorePermissionGranted()) {
            mediaFetcher.fetchMedia()
        }
        // Every purchases emission is logged; the job is kept so onCleared can stop the
        // collection.
        job = billingClientWrapperRepo.getPurchases().onEach {
            // Logged at error level with the class name as its tag, one line per emission.
            Log.e("ActivityViewModel", it.toString())
        }.launchIn(viewModelScope)

    }

    fun isStorePermissionGranted(): Boolean {
        return storePermissionRepo.hasReadPermission()
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

}
