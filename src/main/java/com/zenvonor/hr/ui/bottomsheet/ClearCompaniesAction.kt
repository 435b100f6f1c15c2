/*
 * Callback that empties the stored company list, then logs out through the settings sheet's view
 * model.
 */
package com.zenvonor.hr.ui.bottomsheet

internal class ClearCompaniesAction(private val view: BottomSheetSettingsView) : () -> Unit {
    override fun invoke() {
        val viewModel = view.settingsViewModel
        viewModel.companyStore().companies.update(emptyList())
        viewModel.logout()
    }
}
