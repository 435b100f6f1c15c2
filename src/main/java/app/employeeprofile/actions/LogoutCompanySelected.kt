package app.employeeprofile.actions

import com.zenvonor.hr.employeeprofile.EmployeeProfileFragment
import com.zenvonor.hr.model.CompaniesItemModel
import com.zenvonor.hr.ui.bottomsheet.BottomSheetItemListener

/**
 * The log-out sheet's listener (the profile callback, kind 1): the chosen row is confirmed in the
 * log-out dialog, then the all-companies row logs out of the current session and every other row
 * logs out of that company's account.
 */
class LogoutCompanySelected(
    private val fragment: EmployeeProfileFragment,
    private val kind: Int,
) : BottomSheetItemListener {
    override fun onDismissed(item: Any?) {
        val company = item as? CompaniesItemModel ?: return
        fragment.logoutDialog?.dismissAllowingStateLoss()
        val settingsViewModel = fragment.profileSettings.settingsViewModel
        if (company.isAllCompaniesItem) {
            fragment.showLogoutDialog(null, null) { settingsViewModel.logout() }
        } else {
            fragment.showLogoutDialog(company.title, company.email) { settingsViewModel.logoutAccount(company) }
        }
    }
}
