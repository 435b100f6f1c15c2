package company.filter

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

data class ActionCompanyFragmentToEmployeeProfileFragment(
    val employeeId: String,
    val viewPermission: Boolean
) : NavDirections {

    override fun getActionId() = R.id.action_companyFragment_to_employeeProfileFragment

    /**
     * These keys must match the profile destination's argument names.
     */
    override fun getArguments() = Bundle().apply {
        putString("employeeId", employeeId)
        putBoolean("viewPermission", viewPermission)
    }

}
