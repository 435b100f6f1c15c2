package app.timeoff

import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.model.BookingInfoModel
import com.zenvonor.hr.timeoff.TimeOffDate
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration
import com.zenvonor.hr.ui.views.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The time-off calendar step's state, from its navigation args: the dates chosen so far (an empty
 * selection when none), the booking info (weekends, holidays, blackout days) and the policy's
 * request configuration. Written from its callers (the calendar fragment and its lowered content,
 * TimeOffCalendarLambda2): picking dates writes [timeOffDateFlow].
 */
class TimeOffViewModel(
    repository: ISageHRRepository,
    preferences: AccountPreferences,
    args: TimeOffCalendarFragmentArgs,
) : BaseViewModel(repository, preferences) {

    val timeOffDateFlow = MutableStateFlow(args.timeOffDate ?: TimeOffDate())
    val timeOffDateState: StateFlow<TimeOffDate> = timeOffDateFlow.asStateFlow()

    val bookingInfoState: StateFlow<BookingInfoModel?> = MutableStateFlow(args.bookingInfo).asStateFlow()

    val requestState: StateFlow<TimeOffRequestConfiguration> = MutableStateFlow(args.timeOffConfiguration).asStateFlow()
}
