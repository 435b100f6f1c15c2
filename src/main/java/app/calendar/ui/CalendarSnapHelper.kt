/*
 * Computes how far a snap target must scroll so that its decorated start lines up with the layout
 * manager's start padding. It returns [dx, dy], with 0 on any axis the layout manager cannot
 * scroll.
 */
package app.calendar.ui

import android.view.View
import app.core.LayoutManager
import app.core.OrientationHelper
import app.core.SnapHelper

/**
 * Align child view's start point with the snap view's start point
 */
class CalendarSnapHelper(snapMode: Int) : SnapHelper(snapMode) {

    /**
     * Cached per axis and rebuilt whenever calculateDistanceToFinalSnap receives a different
     * layout manager, so measurements always use the current one.
     */
    var verticalHelper: OrientationHelper? = null
    var horizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(
        layoutManager: LayoutManager,
        targetView: View
    ): IntArray {
        val distances = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            horizontalHelper?.let {
                if (it.layoutManager != layoutManager) {
                    horizontalHelper = OrientationHelper(layoutManager, 0)
                }
            } ?: run {
                horizontalHelper = OrientationHelper(layoutManager, 0)
            }
            val helper = requireNotNull(horizontalHelper) { "horizontalHelper" }
            // Example: a target whose decorated start is 120 px, with paddingStart 16, needs dx =
            // 104; a negative result means the target sits before the padding.
            distances[0] = (helper.getDecoratedStart(targetView)
                    - helper.layoutManager.paddingStart)
        } else {
            distances[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            verticalHelper?.let {
                if (it.layoutManager != layoutManager) {
                    verticalHelper = OrientationHelper(layoutManager, 1)
                }
            } ?: run {
                verticalHelper = OrientationHelper(layoutManager, 1)
            }
            val helper = requireNotNull(verticalHelper) { "verticalHelper" }
            distances[1] = (helper.getDecoratedStart(targetView)
                    - helper.layoutManager.paddingTop)
        } else {
            distances[1] = 0
        }


        return distances
    }
}
