package app.timeoff.viewmodel

import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.api.requests.TimeOffRequestType
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration
import com.zenvonor.hr.timeoff.TimeOffTime
import com.zenvonor.hr.timeoff.daypart.DayPartViewModel.TimeOffState
import com.zenvonor.hr.ui.views.BaseViewModel
import flow.ReadOnlyStateFlowWrapper
import flow.StateFlowFactory
import kotlinx.coroutines.flow.MutableStateFlow
import app.preferences.AccountPreferences
import app.util3.UiUtils

/**
 * Holds one time-off request's day-part mode, the parts of day to choose from and the chosen time.
 * Only timeFlow is writable; the rest is exposed read-only.
 */
class TimeOffDayPartViewModel(
    preferences: AccountPreferences,
    repository: ISageHRRepository,
    timeOffConfiguration: TimeOffRequestConfiguration,
    type: TimeOffRequestType,
    time: TimeOffTime
) : BaseViewModel(repository, preferences) {

    val dayPartState: ReadOnlyStateFlowWrapper<TimeOffState>
    val timeState: ReadOnlyStateFlowWrapper<TimeOffTime>
    val timeFlow: MutableStateFlow<TimeOffTime>
    val partsOfDay: ReadOnlyStateFlowWrapper<ArrayList<TimeOffRequestPartOfDay>>

    init {
        val supportsSpecificTimes = timeOffConfiguration.partDayTimesEnabled
        val locked = timeOffConfiguration.dayPartLocked
        // A locked day part always wins. Locked with specific times enabled still gives
        // DAY_PART_UNEDITABLE, and SPECIFIC_TIME needs both unlocked and times enabled.
        val dayPartFlow = StateFlowFactory.create(when {
            !locked && supportsSpecificTimes -> TimeOffState.SPECIFIC_TIME
            !locked && !supportsSpecificTimes -> TimeOffState.DAY_PART_EDITABLE
            else -> TimeOffState.DAY_PART_UNEDITABLE
        })
        dayPartState = ReadOnlyStateFlowWrapper(dayPartFlow)

        // ALL_DAY is always the first option. When only full days are allowed it is the only one.
        val flowParts = UiUtils.newArrayListOf(TimeOffRequestPartOfDay.ALL_DAY)

        // A specific timespan replaces the two day halves rather than adding to them. Both
        // day-part modes offer the same halves.
        if (!timeOffConfiguration.onlyFullDaysAllowed) {
            when (dayPartFlow.value) {
                TimeOffState.SPECIFIC_TIME -> flowParts.add(TimeOffRequestPartOfDay.SPECIFIC_TIMESPAN)
                TimeOffState.DAY_PART_EDITABLE -> {
                    flowParts.add(TimeOffRequestPartOfDay.FIRST_PART)
                    flowParts.add(TimeOffRequestPartOfDay.SECOND_PART)
                }
                TimeOffState.DAY_PART_UNEDITABLE -> {
                    flowParts.add(TimeOffRequestPartOfDay.FIRST_PART)
                    flowParts.add(TimeOffRequestPartOfDay.SECOND_PART)
                }
            }
        }

        val partsOfDayFlow = StateFlowFactory.create(flowParts)
        partsOfDay = ReadOnlyStateFlowWrapper(partsOfDayFlow)
        timeFlow = StateFlowFactory.create(time)
        timeState = ReadOnlyStateFlowWrapper(timeFlow)

    }
}
