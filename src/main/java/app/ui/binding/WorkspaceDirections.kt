package app.ui.binding

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

/*
 * The navigation directions the workspace tile binding (WorkspaceItemBinding) builds, one per tile
 * that carries arguments or has no workspace action of its own in the navigation graph. An action
 * id that is a destination id navigates straight to that destination.
 */

/** Timesheets tile: the timesheets screen. */
class ActionToWorkspaceItem : NavDirections {
    override val actionId: Int get() = R.id.timesheetsFragment
    override val arguments: Bundle get() = Bundle()
}

/** Payslips tile: the global payslips action. */
class ActionToWorkspaceDetail : NavDirections {
    override val actionId: Int get() = R.id.action_global_payslipsFragment
    override val arguments: Bundle get() = Bundle()
}

/** My profile tile: the user's own profile, which the user may always view. */
data class ActionToProfile(val employeeId: String) : NavDirections {
    override val actionId: Int get() = R.id.action_workspaceFragment_to_employeeProfileFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("employeeId", employeeId)
            putBoolean("viewPermission", true)
        }
}

/** Goals tile: the goals graph for the employee. */
data class ActionToGoals(val employeeId: String?) : NavDirections {
    override val actionId: Int get() = R.id.action_workspaceFragment_to_goalsFragment
    override val arguments: Bundle get() = Bundle().apply { putString("employeeId", employeeId) }
}

/** Documents tile: the document categories of the employee, titled with the employee's name. */
data class ActionToDocuments(val employeeId: String?, val employeeName: String?) : NavDirections {
    override val actionId: Int get() = R.id.action_workspaceFragment_to_documentsCategoriesFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("employeeId", employeeId)
            putString("employeeName", employeeName)
        }
}
