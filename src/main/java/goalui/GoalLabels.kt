/*
 * Maps goal types and statuses to string and drawable resources through when expressions with no
 * else branch, so every new enum constant needs a line here before these compile.
 */
package goalui

import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.GoalStatus
import com.zenvonor.hr.api.responses.GoalType

/** The goal details screen's words and icons for a goal's type and status. */
fun GoalType.typeTitleRes(): Int = when (this) {
    GoalType.PERSONAL -> R.string.goal_type_personal
    GoalType.TEAM -> R.string.goal_type_team
    GoalType.COMPANY -> R.string.goal_type_company
}

fun GoalType.typeIconRes(): Int = when (this) {
    GoalType.PERSONAL -> R.drawable.ic_goal_type_personal
    GoalType.TEAM -> R.drawable.ic_goal_type_team
    GoalType.COMPANY -> R.drawable.ic_goal_type_company
}

/**
 * APPROVED and COMPLETE get separate titles here.
 */
fun GoalStatus.statusTitleRes(): Int = when (this) {
    GoalStatus.ACTIVE -> R.string.goal_status_active
    GoalStatus.AWAITING_APPROVAL -> R.string.goal_status_awaiting_approval
    GoalStatus.COMPLETE -> R.string.goal_status_complete
    GoalStatus.OVERDUE -> R.string.goal_status_overdue
    GoalStatus.APPROVED -> R.string.goal_status_approved
    GoalStatus.NOT_STARTED -> R.string.goal_status_not_started
}
