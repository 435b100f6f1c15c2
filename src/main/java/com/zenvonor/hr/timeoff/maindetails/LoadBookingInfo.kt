/*
 * Requests booking info for the employee over the selectable date range, sent as ISO dates;
 * success fills _bookingInfo and an error goes to consumeError.
 */
package com.zenvonor.hr.timeoff.maindetails

import app.ui.settings.DateUtils
import com.zenvonor.hr.api.responses.RequestResult

internal suspend fun TimeOffMainDetailsViewModel.loadBookingInfo() {
    val result = repository.getBookingInfo(employeeId, DateUtils.formatIso(minSelectableDate), DateUtils.formatIso(maxSelectableDate))
    if (result is RequestResult.Success) {
        _bookingInfo.value = result.response
    }
    if (result is RequestResult.Error) {
        consumeError(result)
    }
}
