package app.filter

import com.zenvonor.hr.goals.filter.ValteLor
import com.zenvonor.hr.model.GoalsItemModel

/**
 * Applies a goals filter (ValteLor) to a goal list. Each part of the filter is a (value, enabled)
 * pair; only enabled parts narrow the list. A status list holding -1 means every status.
 */
object ValteLorHelper {

    fun filter(filter: ValteLor, goals: List<GoalsItemModel>): List<GoalsItemModel> =
        goals.filter { goal -> matches(filter, goal) }

    fun matches(filter: ValteLor, goal: GoalsItemModel): Boolean {
        if (filter.quarter.second && filter.quarter.first > 0 && !goal.isFilterQuarter(filter.quarter.first)) {
            return false
        }
        if (filter.fromDate.second && filter.toDate.second &&
            !goal.isFilterDateRange(filter.fromDate.first, filter.toDate.first)
        ) {
            return false
        }
        val statuses = filter.statusId.first
        if (filter.statusId.second && statuses.isNotEmpty() && !statuses.contains(-1) &&
            statuses.none { goal.isFilterStatus(it) }
        ) {
            return false
        }
        return true
    }
}
