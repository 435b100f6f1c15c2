package app.goals

import androidx.recyclerview.widget.RecyclerView

/**
 * Redraws the personal goals list once the adapter has applied a new list: kind 0 posts kind 1
 * onto the list, kind 1 redraws every row.
 */
class GoalsPersonalFragmentAction(
    val fragment: GoalsPersonalFragment,
    val kind: Int
) : Runnable {
    override fun run() {
        val list: RecyclerView = (fragment.binding ?: return).mGoalsList
        when (kind) {
            0 -> list.post(GoalsPersonalFragmentAction(fragment, 1))
            else -> list.adapter?.notifyDataSetChanged()
        }
    }
}
