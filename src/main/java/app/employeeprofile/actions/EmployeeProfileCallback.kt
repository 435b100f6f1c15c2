/*
 * Runs one of four actions picked by caseIndex. Case 0 builds Koin parameters from the host
 * MainActivity's view-state helper, and case 1 adds the shared view model's value ahead of that
 * helper. Case 2 navigates up, and any other index clears saved accounts and then logs out. Cases
 * 0 and 1 assume the activity is a MainActivity.
 */
package app.employeeprofile.actions

import com.zenvonor.hr.employeeprofile.EmployeeProfileFragment
import com.zenvonor.hr.main.MainActivity
import app.utils.FragmentExtensions
import org.koin.core.parameter.parametersOf

class EmployeeProfileCallback(fragment: EmployeeProfileFragment, @JvmField val caseIndex: Int) : () -> Any? {
    @JvmField
    val fragment = fragment

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                parametersOf((fragment.activity as MainActivity).getViewStateHelper())
            }

            1 -> {
                parametersOf(
                    fragment.sharedViewModel.value, (fragment.activity as MainActivity).getViewStateHelper()
                )
            }

            2 -> {
                FragmentExtensions.navigateUp(fragment)
                // Unit gives the branch a value for the Any? result.
                Unit
            }

            else -> {
                val settings = fragment.settingsViewModel
                // Saved accounts are emptied before the log-out runs.
                settings.accountManager.accounts.save(emptyList())
                settings.logout()
                Unit
            }
        }
    }
}
