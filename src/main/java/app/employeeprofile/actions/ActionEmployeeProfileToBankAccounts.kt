/*
 * Describes one navigation action from the employee profile screen to the bank accounts screen,
 * carrying one employee id. The Navigation component reads actionId and arguments when navigating,
 * and two instances are equal only when their employeeId matches.
 */
package app.employeeprofile.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

class ActionEmployeeProfileToBankAccounts(val employeeId: String) : NavDirections {
    override val actionId: Int get() = R.id.action_employeeProfileFragment_to_bankAccountsFragment

    /**
     * A getter, so each read builds a new Bundle; the destination has to read the id under the key
     * "employeeId".
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("employeeId", employeeId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ActionEmployeeProfileToBankAccounts
        if (employeeId != other.employeeId) return false

        return true
    }

    override fun hashCode() = employeeId.hashCode()

    override fun toString() = "ActionEmployeeProfileFragmentToBankAccountsFragment(employeeId=$employeeId)"
}
