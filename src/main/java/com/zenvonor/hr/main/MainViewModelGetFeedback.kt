/*
 * Fetches one feedback record for the selected employee and posts it through feedbackEvent on
 * success. It sets clockInResult to 8 after both a success and an error, and an Error result then
 * goes to consumeError.
 */
package com.zenvonor.hr.main

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.SingleMiviTorDataModel
import events.Event

internal class MainViewModelGetFeedback(
    private val viewModel: MainViewModel,
    private val feedbackId: String
) {
    public suspend operator fun invoke() {
        val clockInResult = viewModel.clockInResult
        val previousStatus = viewModel.repository
        val selectedEmployeeId = viewModel.selectedEmployeeId
        val employeeMiviTor2 = previousStatus.getEmployeeMiviTor(selectedEmployeeId, feedbackId)
        if (employeeMiviTor2 is RequestResult.Success) {
            // The response is cast to a nullable SingleMiviTorDataModel, so a null response posts
            // an Event holding null, while a value of another type throws ClassCastException.
            val response = employeeMiviTor2.response as SingleMiviTorDataModel?
            viewModel.feedbackEvent.setValue(Event(response))
            clockInResult.setValue(8)
        } else if (employeeMiviTor2 is RequestResult.Error) {
            // clockInResult is set before consumeError runs, so observers see the 8 first.
            clockInResult.setValue(8)
            viewModel.consumeError(employeeMiviTor2)
        }
    }
}
