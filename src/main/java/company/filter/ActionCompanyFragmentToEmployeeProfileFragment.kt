/*
 * Navigation action to the employee profile screen, passing the employee id and the view
 * permission flag as Bundle arguments under matching keys.
 */
package company.filter

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

data class ActionCompanyFragmentToEmployeeProfileFragment(
    val employeeId: String,
    val viewPermission: Boolean
) : NavDirections {

    override val actionId: Int get() = R.id.action_companyFragment_to_employeeProfileFragment

    override val arguments: Bundle get() = Bundle().apply {
        putString("employeeId", employeeId)
        putBoolean("viewPermission", viewPermission)
    }

}
