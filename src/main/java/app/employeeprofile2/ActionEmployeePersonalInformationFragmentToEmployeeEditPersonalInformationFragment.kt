/*
 * Describes the navigation step from the personal information screen to its edit screen, passing
 * only the employee id. The arguments bundle is rebuilt on each read, and equality, hashing and
 * text all rest on that one id.
 */
package app.employeeprofile2

import android.os.Bundle
import com.zenvonor.hr.R
import androidx.navigation.NavDirections

public class ActionEmployeePersonalInformationFragmentToEmployeeEditPersonalInformationFragment(
    public val employeeId: String,
) : NavDirections {
    override public val actionId: Int
        get() = R.id.action_employeePersonalInformationFragment_to_employeeEditPersonalInformationFragment

    override public val arguments: Bundle
        get() {
            val result = Bundle()
            // The id goes under the key employee_id, so the receiving side has to read that exact
            // key.
            result.putString("employee_id", this.employeeId)
            return result
        }

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionEmployeePersonalInformationFragmentToEmployeeEditPersonalInformationFragment) return false

        if (employeeId != other.employeeId) return false

        return true
    }

    override public fun hashCode(): Int {
        return employeeId.hashCode()
    }

    override public fun toString(): String = "ActionEmployeePersonalInformationFragmentToEmployeeEditPersonalInformationFragment(employeeId=" + employeeId + ")"
}
