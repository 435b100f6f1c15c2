package com.zenvonor.hr.employeeprofile.details

import com.zenvonor.hr.api.responses.RequestResult

/**
 * Asks the repository to send an email change request for employeeId; on success
 * showEmailChangeAlert is raised, and on failure the error is consumed.
 */
internal suspend fun EmployeeEditProfileDetailsViewModel.sendEmailChangeRequest() {

    when (
        val result =
            repository
                .sendEmailChangeRequest(employeeId)
    ) {
        is RequestResult.Success -> {
            showEmailChangeAlert.update { true }
        }
        is RequestResult.Error -> result.consumeError()
    }
}
