/*
 * Matches WorkSpecs whose constraints require the battery not to be low. It reports such work as
 * constrained whenever the Boolean passed to isConstrained is false, that is, while the battery is
 * low.
 */
package app.work.constraints

import app.work.WorkSpec
import app.work.constraints.trackers.BatteryNotLowTracker

/**
 * Constraint Controller for WorkSpecs that require the battery not to be low.
 */
class BatteryNotLowController(tracker: BatteryNotLowTracker) :
    ConstraintController<Boolean>(tracker) {
    /**
     * Picks WorkSpecs that require the battery not to be low.
     */
    override fun matchesWorkSpec(workSpec: WorkSpec): Boolean {
        // The !! throws a NullPointerException for a WorkSpec without constraints, so callers must
        // pass only specs whose constraints are set.
        return workSpec.constraints!!.isBatteryNotLow()
    }

    /**
     * A true tracker value holds the matching work back.
     */
    override fun isConstrained(value: Boolean): Boolean {
        return !value
    }

}
