/*
 * Scrolls the goal activity list back to its top item; kind 0 posts the scroll behind work already
 * queued on the list, and other kinds scroll at once.
 */
package app.goals4

import com.zenvonor.hr.goals.details.activity.GoalActivityFragment

class GoalActivityScrollRunnable(
    val fragment: GoalActivityFragment,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                fragment.binding?.itemsList?.post {
                    fragment.binding?.itemsList?.scrollToPosition(0)
                }
            }
            else -> {
                fragment.binding?.itemsList?.scrollToPosition(0)
            }
        }
    }

}
