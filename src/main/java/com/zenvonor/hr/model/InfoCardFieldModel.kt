/*
 * Holds one labelled value of an info card, keyed by an InfoCardStatusModel, and can replace its
 * label with a localized string.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.ViewStateHelper

data class InfoCardFieldModel(
    val field: InfoCardStatusModel,
    val label: String,
    val value: String?
) {
    /**
     * Returns a copy with only label changed. The when covers all six constants with no else, so
     * adding a constant needs a new branch here.
     */
    fun parseFieldModelWithProperText(viewStateHelper: ViewStateHelper) = when (field) {
        InfoCardStatusModel.DIRECT_MANAGER -> copy(label = viewStateHelper.getText(R.string.employee_direct_manager))
        InfoCardStatusModel.WORK_START_DATE -> copy(label = viewStateHelper.getText(R.string.employee_work_start_date))
        InfoCardStatusModel.LOCATION -> copy(label = viewStateHelper.getText(R.string.employee_location))
        InfoCardStatusModel.WORK_EMAIL -> copy(label = viewStateHelper.getText(R.string.email))
        InfoCardStatusModel.WORK_PHONE -> copy(label = viewStateHelper.getText(R.string.employee_emergency_contacts_work_phone))
        InfoCardStatusModel.TEAM -> copy(label = viewStateHelper.getText(R.string.employee_team))
    }
}
