package app.employeeprofile.actions

import com.zenvonor.hr.employeeprofile.EmployeeProfileFragment
import com.zenvonor.hr.model.CompaniesItemModel
import com.zenvonor.hr.ui.bottomsheet.BottomSheetItemListener

/**
 * The log-out sheet's listener (the profile callback, kind 1): the chosen row is confirmed in the
 * log-out dialog, then the all-companies row forgets every account and logs out
 * (EmployeeProfileCallback kind 3) and every other row logs out of that company's account.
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
            fragment.showLogoutDialog(null, null, EmployeeProfileCallback(fragment, 3))
        } else {
            fragment.showLogoutDialog(company.title, company.email) { settingsViewModel.logoutAccount(company) }
        }
    }
}
