/*
 * Callback for a logout-list choice: closes the settings sheet, then has its view model log out
 * that company.
 */
package com.zenvonor.hr.ui.bottomsheet

import com.zenvonor.hr.model.CompaniesItemModel

internal class SelectCompanyAction(private val view: BottomSheetSettingsView, private val model: CompaniesItemModel) : () -> Unit {
    override fun invoke() {
        view.apply {
            dismiss()
            settingsViewModel.logoutCompany(model)
        }
    }
}
