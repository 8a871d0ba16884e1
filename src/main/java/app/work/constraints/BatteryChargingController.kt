/*
 * Matches WorkSpecs whose constraints require charging. It reports such work as constrained
 * whenever the Boolean passed to isConstrained is false, that is, while the device is not
 * charging.
 */
package app.work.constraints

import app.work.WorkSpec
import app.work.constraints.trackers.ConstraintTracker

/**
 * Constraint Controller for WorkSpecs that require the device to be charging.
 */

class BatteryChargingController(tracker: ConstraintTracker<Boolean>) :
    ConstraintController<Boolean>(tracker) {
    /**
     * Picks WorkSpecs that require the device to be charging.
     */
    override fun matchesWorkSpec(workSpec: WorkSpec): Boolean {
        // The !! throws a NullPointerException for a WorkSpec without constraints, so callers must
        // pass only specs whose constraints are set.
        return workSpec.constraints!!.isCharging()
    }

    /**
     * A true tracker value holds the matching work back.
     */
    override fun isConstrained(value: Boolean): Boolean {
        return !value
    }
}
