/*
 * Describes the navigation action from the employee profile screen to the emergency contacts
 * screen, carrying only the employee id. The arguments Bundle is rebuilt on every read, and
 * equality, hash and text form all depend on employeeId alone.
 */
package app.employeeprofile.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

class ActionEmployeeProfileToEmergencyContacts(val employeeId: String) : NavDirections {
    override val actionId: Int get() = R.id.action_employeeProfileFragment_to_employeeProfileEmergencyContactsFragment

    override val arguments: Bundle get() = Bundle().apply {
        putString("employeeId", employeeId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ActionEmployeeProfileToEmergencyContacts
        if (employeeId != other.employeeId) return false

        return true
    }

    override fun hashCode() = employeeId.hashCode()

    override fun toString() = "ActionEmployeeProfileFragmentToEmployeeProfileEmergencyContactsFragment(employeeId=$employeeId)"
}
