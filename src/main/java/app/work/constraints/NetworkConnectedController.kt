package app.work.constraints

import android.os.Build
import androidx.work.NetworkType
import app.work.WorkSpec
import app.work.constraints.NetworkState
import app.work.constraints.trackers.ConstraintTracker

/**
 * Constraint Controller that only tracks when network is completely connected, taking into account
 * captive and unvalidated networks.
 */
class NetworkConnectedController(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {
    /**
     * Only the CONNECTED network type matches; other required types are left to other controllers.
     */
    override fun matchesWorkSpec(workSpec: WorkSpec): Boolean {
        return workSpec.constraints!!.requiredNetworkType() === NetworkType.CONNECTED
    }

    override fun isConstrained(value: NetworkState): Boolean {
        // On API 26 and above a connected but unvalidated network still holds work back; earlier,
        // being connected is enough.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            !value.isConnected || !value.isValidated
        } else !value.isConnected
    }
}
