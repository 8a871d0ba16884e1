/*
 * Matches WorkSpecs whose constraints require storage not to be low. It reports such work as
 * constrained whenever the Boolean passed to isConstrained is false, that is, while storage is
 * low.
 */
package app.work.constraints

import app.work.WorkSpec
import app.work.constraints.trackers.ConstraintTracker

/**
 * Constraint Controller for WorkSpecs that require the storage not to be low.
 */
class StorageNotLowController(tracker: ConstraintTracker<Boolean>) :
    ConstraintController<Boolean>(tracker) {
    /**
     * Picks WorkSpecs that require the storage not to be low.
     */
    override fun matchesWorkSpec(workSpec: WorkSpec): Boolean {
        // The !! throws a NullPointerException for a WorkSpec without constraints, so callers must
        // pass only specs whose constraints are set.
        return workSpec.constraints!!.isStorageNotLow()
    }

    /**
     * A true tracker value holds the matching work back.
     */
    override fun isConstrained(value: Boolean): Boolean {
        return !value
    }
}
