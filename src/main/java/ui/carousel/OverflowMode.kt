package ui.carousel

import units.DisplayUnits
import log.Logger
import android.util.DisplayMetrics
import kotlin.math.max
import kotlin.math.min

/**
 * Determines how indices and offsets behave when they run out of bounds.
 */
sealed class OverflowMode(
    private val itemCount: Int,
) {
    /**
     * Given an index step, returns a new valid index.
     *
     * @param step the index change
     * @return valid index within length limits, or -1 if there are no items.
     */
    abstract fun getNext(step: Int): Int

    /**
     * Given an offset step, returns a new valid offset within the limits.
     *
     * @param step the offset change in DP
     * @return valid offset within size.
     */
    abstract fun getClampedOffset(step: Int): Int

    /**
     * @return previous index, or -1 if there are no items.
     *
     */
    abstract fun getPrevious(step: Int): Int

    companion object {
        fun create(
            overflow: String?,
            index: Int,
            length: Int,
            size: Int,
            offset: Int,
            displayMetrics: DisplayMetrics,
        ): OverflowMode =
            when (overflow) {
                // A null mode also clamps.
                null, "clamp" -> ClampOverflow(
                    index,
                    length,
                    size,
                    offset,
                    displayMetrics,
                )
                "ring" ->
                    RingOverflow(
                        index,
                        length,
                        size,
                        offset,
                        displayMetrics,
                    )
                else -> {
                    // An unknown mode falls back to clamping. The warning is written only when
                    // logging is enabled.
                    if (Logger.isEnabled) {
                        Logger.warn("Unsupported overflow $overflow")
                    }
                    ClampOverflow(
                        index,
                        length,
                        size,
                        offset,
                        displayMetrics,
                    )
                }
            }
    }

    class RingOverflow(
        private val index: Int,
        private val length: Int,
        private val size: Int,
        private val offset: Int,
        private val displayMetrics: DisplayMetrics,
    ) : OverflowMode(length) {
        /**
         * itemCount equals length, so this check also keeps % from dividing by zero.
         */
        override fun getNext(step: Int): Int =
            if (itemCount <= 0) {
                -1
            } else {
                (index + step) % length
            }

        override fun getClampedOffset(step: Int): Int {
            val newOffset =
                offset +
                    DisplayUnits.dpToPx(
                        step,
                        displayMetrics,
                    )
            // The offset wraps within [0, size). For size 100: 120 becomes 20, and -10 becomes 90.
            // A size of 0 (not yet measured) has no room to wrap in, so the offset is 0.
            if (size == 0) return 0
            val value = newOffset % size

            return if (value < 0) {
                value + size
            } else {
                value
            }
        }

        override fun getPrevious(step: Int): Int {
            return if (itemCount <= 0) {
                -1
            } else {
                // For example, index 0, step 1 and length 5 give 4.
                val before = index - step

                // Floor modulo: moves a negative remainder into [0, length).
                before.mod(length)
            }
        }
    }

    class ClampOverflow(
        private val index: Int,
        private val length: Int,
        private val size: Int,
        private val offset: Int,
        private val displayMetrics: DisplayMetrics,
    ) : OverflowMode(length) {
        override fun getNext(step: Int): Int =
            if (itemCount <= 0) {
                -1
            } else {
                // Stops at the last index instead of wrapping.
                min(index + step, length - 1)
            }

        /**
         * The result is clamped to [0, size], with size itself included. Offset 80 plus 40 px with
         * size 100 gives 100.
         */
        override fun getClampedOffset(step: Int): Int =
            min(
                max(
                    0,
                    offset +
                        DisplayUnits.dpToPx(
                            step,
                            displayMetrics,
                        ),
                ),
                size,
            )

        override fun getPrevious(step: Int): Int =
            if (itemCount <= 0) {
                -1
            } else {
                // Stops at index 0 instead of wrapping.
                max(0, index - step)
            }
    }
}
