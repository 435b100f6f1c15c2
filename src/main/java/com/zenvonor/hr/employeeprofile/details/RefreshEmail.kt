/*
 * Re-fetches the employee details and copies the current work_email string into the matching Email
 * entry of editableFields, leaving other entries and originalFields as they were. A failed
 * request, a missing field or a non-string value changes nothing.
 */
package com.zenvonor.hr.employeeprofile.details

import com.zenvonor.hr.api.adapter.asStringOrNull
import com.zenvonor.hr.api.responses.RequestResult

internal suspend fun EmployeeEditProfileDetailsViewModel.refreshEmail() {
    when (
        val result =
            repository
                .getEmployeeDetails(employeeId)
    ) {
        is RequestResult.Success -> {
            result.response.fields?.firstOrNull {
                it.field == "work_email"
            }?.value?.asStringOrNull()?.let { email ->
                val list =
                    editableFields.value
                        ?.map {
                            when {
                                // Only an entry that is both work_email and an Email editor is
                                // replaced, and copy keeps its other properties.
                                it.fieldId == "work_email" && it is IEditableField.Email -> {
                                    it.copy(value = email)
                                }
                                else -> it
                            }
                        }
                editableFields.update {
                    list
                }
            }
        }
        else -> {}
    }
}
