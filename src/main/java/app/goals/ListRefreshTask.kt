package app.goals

// kind 0 posts a kind 1 task to the list, kind 1 redraws the list's adapter
class ListRefreshTask(
        val fragment: GoalsPersonalFragment,
        val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            // Posting a second task defers the adapter refresh by one more pass of the list's
            // message queue, after work already queued there.
            0 -> fragment.binding!!.mGoalsList.post(ListRefreshTask(fragment, 1))
            else -> fragment.binding!!.mGoalsList.adapter?.notifyDataSetChanged()
        }
    }
}
