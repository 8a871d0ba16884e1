/*
 * Decides whether a network state satisfies an unmetered-network requirement. The shared
 * constraint controller uses it to report matching work as met or not met.
 */
package app.work.constraints

import android.os.Build
import androidx.work.NetworkType
import app.work.WorkSpec
import app.work.constraints.NetworkState
import app.work.constraints.trackers.ConstraintTracker

/**
 * Constraint Controller to track when a network is unmetered for the purposes of WorkManager.
 */
class NetworkUnmeteredController(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {
    /**
     * Only UNMETERED matches below Android R; from R onward TEMPORARILY_UNMETERED matches too.
     */
    override fun matchesWorkSpec(workSpec: WorkSpec): Boolean {
        val networkType: NetworkType = workSpec.constraints!!.requiredNetworkType()
        return (networkType == NetworkType.UNMETERED
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && networkType == NetworkType.TEMPORARILY_UNMETERED))
    }

    /**
     * For example, a connected but metered network returns true, so the base controller reports
     * its work specs as not met.
     */
    override fun isConstrained(value: NetworkState): Boolean {
        return !value.isConnected || value.isMetered
    }

}
