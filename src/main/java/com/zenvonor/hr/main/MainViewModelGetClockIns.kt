/*
 * Loads clock entries from the start of yesterday to the end of today and, on success, sets the
 * visibility and hint texts of the geofencing-related views from three flags. It then builds
 * clock-in and clock-out markers sorted newest first, sums the clocked time and records whether an
 * entry is still open. The flags are read only after a successful fetch, so the views change only
 * then; an Error result goes to consumeError.
 */
package com.zenvonor.hr.main

import android.view.View
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.ClockedEntry
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.ClockInClockOutModel
import com.zenvonor.hr.model.ClockInOutEntryModel
import com.zenvonor.hr.model.ClockType
import com.zenvonor.hr.ui.text.MultipleResourcesText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import app.ui.settings.DateUtils
import events.Event
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

internal class MainViewModelGetClockIns(
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel
) {
    public suspend operator fun invoke() {
        val geofencingUseCase = viewModel.geofencingUseCase
        val selectedEmployeeId = viewModel.selectedEmployeeId
        // The window starts at 00:00:01 yesterday, and the pattern appends a literal Z to the
        // formatted time.
        val formatDateTime = DateUtils.format(LocalDate.now().minusDays(1L).atTime(0, 0, 1), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val now = LocalDate.now()
        val result = geofencingUseCase.getClockInEntries(selectedEmployeeId, formatDateTime, DateUtils.format(DateUtils.endOfDay(now), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
        if (result is RequestResult.Success) {
            val list = result.response
            val booleanValue = viewModel.geofencingActive.value
            val booleanValue2 = viewModel.workzoneEnabled.value
            val booleanValue3 = viewModel.clockInEnabled.value
            // Approvals show when geofencing is explicitly false; otherwise they show only when
            // workzone and clock-in are both true, and a null geofencingActive counts as active.
            // E.g. active=true, workzone=true, clockIn=false gives GONE.
            viewModel.approvalsVisibility.setValue(if (booleanValue != false) (if (booleanValue2 == true && booleanValue3 == true) View.VISIBLE else View.GONE) else View.VISIBLE)
            // Expenses show only when geofencing is not false and workzone or clock-in is
            // explicitly false. With the same example, active=true, workzone=true, clockIn=false,
            // this gives VISIBLE, so the two views swap.
            viewModel.expensesVisibility.setValue(if (booleanValue != false && (booleanValue2 == false || booleanValue3 == false)) View.VISIBLE else View.GONE)
            // A false workzone takes precedence over a false clock-in; when neither is false the
            // text is empty.
            viewModel.employeeState.setValue(if (booleanValue2 == false) MultipleResourcesText(listOf(
                R.string.geofencing_to_clock_in_enable,
                R.string.geofencing_to_clock_in_enable_underline
            )) else if (booleanValue3 == false) MultipleResourcesText(listOf(
                R.string.geofencing_to_clock_in_enable_system_off,
                R.string.geofencing_to_clock_in_enable_system_off_underline
            )) else StringText(""))
            viewModel.approvalState.setValue(if (booleanValue2 == false) ResourceText(R.string.geofencing_to_clock_in_enable_underline) else if (booleanValue3 == false) ResourceText(R.string.geofencing_to_clock_in_enable_system_off_underline) else StringText(""))
            // Both the clock-in-off case and the no-problem case point to LOCATION_SETTING.
            viewModel.cancelState.setValue(if (booleanValue2 == false) MainViewModel.GeoFencingErrorNavigation.WORKZONE_SETTING else if (booleanValue3 == false) MainViewModel.GeoFencingErrorNavigation.LOCATION_SETTING else MainViewModel.GeoFencingErrorNavigation.LOCATION_SETTING)
            viewModel.replacementState.setValue(Event(true))
            val arrayList = ArrayList<ClockInClockOutModel>()
            // Running sum of clocked milliseconds across the kept entries.
            var estimatedClockMillis = 0L
            var clockInTime = false
            // A null list still publishes an empty model with a total of zero and the flag false.
            if (list != null) {
                // Only the day of month is compared, not the full date.
                val dayOfMonth = LocalDate.now().minusDays(1L).dayOfMonth
                val entries = ArrayList<ClockedEntry>()
                // Yesterday's entries that were already clocked out are left out
                for (e in list) {
                    val clockIn = e.clockIn
                    val checkedAt = clockIn?.checkedAt
                    // Entries with no clock-in, or no clock-in time, are always kept.
                    if (clockIn == null ||
                        checkedAt == null || (DateUtils.parseDateTimeOrNow(checkedAt).dayOfMonth != dayOfMonth) ||
                        e.clockOut == null
                    ) {
                        entries.add(e)
                    }
                }
                // An entry without clock-out counts up to now; the flag tells whether the last entry is still open
                val iterator2 = entries.iterator()
                while (iterator2.hasNext()) {
                    val entry2 = iterator2.next()
                    val parseDateTimeOrNow = DateUtils.parseDateTimeOrNow(entry2.clockIn?.checkedAt)
                    // The clock-out time is parsed as a zoned time and then stripped of its zone;
                    // a null result falls back to now below.
                    val parseZonedDateTimeOrNull = DateUtils.parseZonedDateTimeOrNull(entry2.clockOut?.checkedAt)?.toLocalDateTime()
                    val clockIn = entry2.clockIn
                    if (clockIn != null) {
                        arrayList.add(ClockInClockOutModel(ClockType.IN, clockIn, parseDateTimeOrNow))
                    }
                    val clockOut = entry2.clockOut
                    if (clockOut != null) {
                        arrayList.add(ClockInClockOutModel(ClockType.OUT, clockOut, parseZonedDateTimeOrNull ?: LocalDateTime.now()))
                        // A closed entry adds the span from in to out. E.g. in 08:00 and out 12:30
                        // adds 16,200,000 ms.
                        estimatedClockMillis = ChronoUnit.MILLIS.between(parseDateTimeOrNow, parseZonedDateTimeOrNull ?: LocalDateTime.now()) + estimatedClockMillis
                        clockInTime = false
                    } else {
                        // An open entry adds the time from clock-in until now, so the total grows
                        // between reloads.
                        estimatedClockMillis = ChronoUnit.MILLIS.between(parseDateTimeOrNow, LocalDateTime.now()) + estimatedClockMillis
                        // The flag follows the list order as received, so whichever entry comes
                        // last decides it.
                        clockInTime = true
                    }
                }
            }
            // Markers are sorted newest first by time; an open entry adds only its IN marker.
            val sortedWith2 = arrayList.sortedWith(compareByDescending { it.time })
            viewModel.clockInOutEntries.setValue(ClockInOutEntryModel(sortedWith2, estimatedClockMillis, clockInTime))
        } else if (result is RequestResult.Error) {
            viewModel.consumeError(result)
        }
    }
}
