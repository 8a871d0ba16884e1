package app.work.constraints

import app.work.WorkSpec
import app.work.constraints.ConstraintListener
import app.work.constraints.trackers.ConstraintTracker

/**
 * A class that listens to changes in a [ConstraintTracker] and informs its
 * [ConstraintsCallback] about the matching WorkSpecs.
 *
 * @param T the type of data flowing via the [ConstraintTracker].
 */
abstract class ConstraintController<T>(private val tracker: ConstraintTracker<T>) :
    ConstraintListener<T> {
    /**
     * Stays null until the tracker first reports; notifyCallback treats null as not met, while
     * isWorkSpecConstrained treats it as not constrained.
     */
    private var value: T? = null

    /**
     * A Callback that provides clients with WorkSpecs whose constraints have been met or not.
     */
    interface ConstraintsCallback {
        fun onConstraintsMet(workSpecs: List<WorkSpec>)
        fun onConstraintsNotMet(workSpecs: List<WorkSpec>)
    }

    /**
     * @param workSpec The [WorkSpec] to check for.
     * @return `true` if the given [WorkSpec] matches this controller.
     */
    abstract fun matchesWorkSpec(workSpec: WorkSpec): Boolean

    /**
     * @param value The current state of the dependent [tracker].
     * @return `true` if the state keeps the WorkSpecs tracked by this controller constrained.
     */
    abstract fun isConstrained(value: T): Boolean
    private val matchingWorkSpecs: MutableList<WorkSpec> = ArrayList()
    private val matchingWorkSpecIds: MutableList<String> = ArrayList()
    private var callback: ConstraintsCallback? = null
    /**
     * Does nothing when no WorkSpec matches or no callback is set, so empty replacements are not
     * reported.
     */
    private fun notifyCallback(
        callback: ConstraintsCallback?,
        value: T?,
    ) {
        if (matchingWorkSpecs.isEmpty() || callback == null) {
            return
        }
        // A true isConstrained means the WorkSpecs are held back, so it maps to
        // onConstraintsNotMet; only a non-null value that passes reports them as met.
        if (value == null || isConstrained(value)) {
            callback!!.onConstraintsNotMet(matchingWorkSpecs)
        } else {
            callback!!.onConstraintsMet(matchingWorkSpecs)
        }
    }

    /**
     * Caches the value first so that isWorkSpecConstrained and later callback changes see the same
     * state that was just reported.
     */
    override fun onStateChanged(value: T) {
        this.value = value
        notifyCallback(callback, value)
    }

    /**
     * @param workSpecId The [WorkSpec] ID to check for.
     * @return `true` if the [WorkSpec] with the given ID is currently constrained.
     */
    fun isWorkSpecConstrained(workSpecId: String): Boolean {
        val value: T? = this.value
        // All three must hold; an ID is constrained only if it matched the last replaceWorkSpecs
        // and a value has been received.
        return value != null && isConstrained(value) && matchingWorkSpecIds.contains(workSpecId)
    }

    /**
     * Replaces the current set of [WorkSpec]s to track with [isWorkSpecConstrained].
     *
     * @param workSpecs A new set of [WorkSpec]s.
     */
    fun replaceWorkSpecs(workSpecs: Iterable<@JvmSuppressWildcards WorkSpec>) {
        matchingWorkSpecs!!.clear()
        matchingWorkSpecIds!!.clear()
        // Only WorkSpecs accepted by matchesWorkSpec are kept; the ID list is then rebuilt from
        // those, so both lists stay in step.
        for (spec: WorkSpec? in workSpecs) {
            if (matchesWorkSpec(spec as WorkSpec)) {
                matchingWorkSpecs!!.add(spec)
            }
        }
        for (spec: WorkSpec? in matchingWorkSpecs!!) {
            matchingWorkSpecIds!!.add((spec as WorkSpec).id)
        }
        // The tracker listener is held only while at least one WorkSpec matches, so an empty set
        // stops tracking.
        if (matchingWorkSpecs!!.isEmpty()) {
            tracker!!.removeListener(this)
        } else {
            tracker!!.addListener(this)
        }
        notifyCallback(callback, value)
    }

    /**
     * Resets the controller.
     */
    fun reset() {
        if (!matchingWorkSpecs!!.isEmpty()) {
            matchingWorkSpecs!!.clear()
            matchingWorkSpecIds!!.clear()
            tracker!!.removeListener(this)
        }
    }

    /**
     * Sets the callback that listens to the to work spec IDs that have met their constraints.
     *
     * @param callback The callback
     */
    fun setCallback(callback: ConstraintsCallback?) {
        // Compared by identity; passing the same callback again does not notify it twice, while a
        // new one is told the latest state at once.
        if (this.callback !== callback) {
            this.callback = callback
            notifyCallback(callback, value)
        }
    }
}
