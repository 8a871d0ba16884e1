/*
 * Lets carousel code read and drive a RecyclerView's scrolling along the orientation of its
 * LinearLayoutManager. Target positions come from completely visible items, with a fallback to
 * partly visible ones. Offset and range are read on the matching axis. Scroll requests are
 * converted to pixels and smooth-scrolled by their difference from the current offset, so a
 * distance is an absolute target. Without a LinearLayoutManager, positions are -1, offset and
 * range use the vertical axis, and scroll calls do nothing.
 */
package ui.carousel

import units.DisplayUnits
import model.DistanceUnit
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Returns -1 without a LinearLayoutManager. For NEXT, the last completely visible item is used only
 * once the list cannot scroll further forward.
 */
private fun <T : RecyclerView> findAdjacentPosition(
  recyclerView: T,
  direction: ScrollDirection
): Int {
  val layoutManager = getLinearLayoutManager(recyclerView) ?: return -1
  return when (direction) {
    ScrollDirection.PREVIOUS -> layoutManager.findFirstCompletelyVisibleItemPosition()
    ScrollDirection.NEXT -> if (canScrollForward(recyclerView)) {
      layoutManager.findFirstCompletelyVisibleItemPosition()
    } else {
      layoutManager.findLastCompletelyVisibleItemPosition()
    }
  }
}

private fun <T : RecyclerView> canScrollForward(recyclerView: T): Boolean {
  val layoutManager = getLinearLayoutManager(recyclerView)
  // A missing manager gives a null orientation and so false; direction 1 asks about scrolling
  // toward the end.
  return when (layoutManager?.getOrientation()) {
    RecyclerView.HORIZONTAL -> recyclerView.canScrollHorizontally(1)
    RecyclerView.VERTICAL -> recyclerView.canScrollVertically(1)
    else -> false
  }
}

// Falls back to the edge visible item when no adjacent item is found.
private fun <T : RecyclerView> resolveTargetPosition(
  recyclerView: T,
  direction: ScrollDirection
): Int {
  // The completely-visible lookups return -1 when no item is fully on screen, which sends the
  // search on to the partly visible items; with no LinearLayoutManager both steps fail and -1
  // results.
  return findAdjacentPosition(recyclerView, direction).takeIf { it != -1 }
    ?: getLinearLayoutManager(recyclerView)?.let {
      findEdgeVisiblePosition(
        layoutManager = it,
        direction = direction,
      )
    } ?: -1
}

fun RecyclerView.findTargetPosition(direction: ScrollDirection): Int =
  resolveTargetPosition(this, direction)

fun RecyclerView.layoutItemCount(): Int =
  getLayoutItemCount()

fun RecyclerView.scrollOffset(): Int =
  computeScrollOffset()

fun RecyclerView.scrollRange(): Int =
  computeScrollRange()

fun RecyclerView.scrollToOffset(
  distance: Int,
  unit: DistanceUnit,
  displayMetrics: DisplayMetrics,
) {
  scrollByUnit(distance, unit, displayMetrics)
}

fun RecyclerView.scrollToEnd(displayMetrics: DisplayMetrics) {
  smoothScrollToEnd(displayMetrics)
}

/**
 * Gives 0 when no layout manager is attached.
 */
private fun RecyclerView.getLayoutItemCount(): Int =
    getLayoutManager()?.getItemCount() ?: 0

private fun <T : RecyclerView> getLinearLayoutManager(recyclerView: T): LinearLayoutManager? =
    recyclerView.getLayoutManager() as? LinearLayoutManager

private fun <T : RecyclerView> T.computeScrollOffset(): Int {
    val lm = getLinearLayoutManager(this)
    return when (lm?.getOrientation()) {
        RecyclerView.HORIZONTAL -> computeHorizontalScrollOffset()
        else -> computeVerticalScrollOffset()
    }
}

private fun <T : RecyclerView> T.computeScrollRange(): Int {
    val lm = getLinearLayoutManager(this)
    return when (lm?.getOrientation()) {
        // Subtracts the viewport and adds back the padding to get the farthest offset: content
        // 1000, width 300 and padding 10 on each side give 720.
        RecyclerView.HORIZONTAL ->
            computeHorizontalScrollRange() -
                width +
                getPaddingLeft() +
                getPaddingRight()
        else ->
            computeVerticalScrollRange() -
                height +
                getPaddingTop() +
                getPaddingBottom()
    }
}

private fun <T : RecyclerView> T.scrollByUnit(
    distance: Int,
    unit: DistanceUnit,
    displayMetrics: DisplayMetrics,
) {
    val distancePx = when (unit) {
        DistanceUnit.PX -> distance
        DistanceUnit.SP -> DisplayUnits.spToPx(distance, displayMetrics)
        DistanceUnit.DP -> DisplayUnits.dpToPx(distance, displayMetrics)
    }

    getLinearLayoutManager(this)?.let {
        when (it.getOrientation()) {
            // Scrolls by the target minus the current offset: target 500 at offset 200 moves 300
            // forward, and target 0 moves 200 back.
            RecyclerView.HORIZONTAL ->
                smoothScrollBy(
                    distancePx - computeHorizontalScrollOffset(),
                    0,
                )
            RecyclerView.VERTICAL ->
                smoothScrollBy(
                    0,
                    distancePx - computeVerticalScrollOffset(),
                )
        }
    }
}

private fun <T : RecyclerView> T.smoothScrollToEnd(
    displayMetrics: DisplayMetrics
) {
    // The range is already in pixels, hence PX, which skips conversion.
    scrollByUnit(computeScrollRange(), DistanceUnit.PX, displayMetrics)
}

private fun findEdgeVisiblePosition(layoutManager: LinearLayoutManager, direction: ScrollDirection): Int {
  return when (direction) {
    // Includes partly visible items; PREVIOUS takes the last visible position and NEXT takes the
    // first.
    ScrollDirection.PREVIOUS -> layoutManager.findLastVisibleItemPosition()
    ScrollDirection.NEXT -> layoutManager.findFirstVisibleItemPosition()
  }
}
