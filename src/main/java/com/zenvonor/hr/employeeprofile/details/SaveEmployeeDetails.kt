/*
 * When additionalInfoKeys is non-null, sends the current editableFields and options for employeeId
 * to the repository. On success hasChanges is cleared and isDirty is set; on either outcome
 * loading is cleared.
 */
package com.zenvonor.hr.employeeprofile.details

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.OptionsModel

internal suspend fun EmployeeEditProfileDetailsViewModel.saveEmployeeDetails(additionalInfoKeys: List<IEditableField>?) {

    additionalInfoKeys?.let { fields ->
        val result = repository.updateEmployeeDetails(
            employeeId,
            editableFields.value ?: listOf(),
            options.value ?: OptionsModel()
        )

        when (result) {
            is RequestResult.Success -> {
                isLoading.update { false }
                hasChanges.update { false }
                isDirty.update { true }
            }
            is RequestResult.Error -> {
                isLoading.update { false }
                result.consumeError()
            }
        }
    }
}
