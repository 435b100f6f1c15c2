/*
 * Works out, once at construction, how a time-off request's part of day can be chosen and which
 * parts are offered, using the request configuration. The mode comes from the uneditable-hours and
 * part-day-times flags, and the offered parts follow from the mode unless only full days are
 * allowed. Both are exposed as read-only StateFlows whose backing flows are local, so nothing
 * changes them later. The chosen time sits in a public mutable flow that callers can write, with a
 * read-only view next to it.
 */
package app.timeoff.viewmodel

import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.api.requests.TimeOffRequestType
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration
import com.zenvonor.hr.timeoff.TimeOffTime
import com.zenvonor.hr.ui.views.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.preferences.AccountPreferences

class TimeOffDayPartViewModel(
    preferences: AccountPreferences,
    repository: ISageHRRepository,
    timeOffConfiguration: TimeOffRequestConfiguration,
    type: TimeOffRequestType,
    time: TimeOffTime
) : BaseViewModel(repository, preferences) {

    val dayPartState: StateFlow<TimeOffState>
    val timeState: StateFlow<TimeOffTime>
    val timeFlow: MutableStateFlow<TimeOffTime>
    val partsOfDay: StateFlow<ArrayList<TimeOffRequestPartOfDay>>

    init {
        val supportsSpecificTimes = timeOffConfiguration.partDayTimesEnabled
        val locked = timeOffConfiguration.uneditableHours
        // Locked hours take priority over time support: uneditableHours true with
        // partDayTimesEnabled true still gives DAY_PART_UNEDITABLE.
        val dayPartFlow = MutableStateFlow(when {
            !locked && supportsSpecificTimes -> TimeOffState.SPECIFIC_TIME
            !locked && !supportsSpecificTimes -> TimeOffState.DAY_PART_EDITABLE
            else -> TimeOffState.DAY_PART_UNEDITABLE
        })
        dayPartState = dayPartFlow.asStateFlow()

        // All day always comes first. With only full days allowed the list stays [ALL_DAY],
        // SPECIFIC_TIME gives [ALL_DAY, SPECIFIC_TIMESPAN], and both day-part modes add the first
        // and second parts.
        val flowParts = arrayListOf(TimeOffRequestPartOfDay.ALL_DAY)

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

        val partsOfDayFlow = MutableStateFlow(flowParts)
        partsOfDay = partsOfDayFlow.asStateFlow()
        // Writes to timeFlow from outside show up in timeState, since both read the same flow.
        timeFlow = MutableStateFlow(time)
        timeState = timeFlow.asStateFlow()

    }

    /**
     * How the part of the day is chosen: a specific time span (times enabled), one of the two
     * halves (editable), or a day part the policy fixes (its hours cannot be edited).
     * [showPartSelector]: the parts are offered to choose from; [allDayEnabled]: "all day" can be
     * picked.
     */
    enum class TimeOffState(val showPartSelector: Boolean, val allDayEnabled: Boolean) {
        SPECIFIC_TIME(true, true),
        DAY_PART_EDITABLE(true, true),
        DAY_PART_UNEDITABLE(false, false),
    }
}
