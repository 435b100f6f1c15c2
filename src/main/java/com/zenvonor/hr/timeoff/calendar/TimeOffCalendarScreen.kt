package com.zenvonor.hr.timeoff.calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.timeoff.TimeOffCalendarArgumentsProvider
import com.zenvonor.hr.R
import com.zenvonor.hr.timeoff.TimeOffDate
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import scaffold.AppScaffold
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The time-off calendar step, written from the fragment and its lowered content
 * (app/timeoff/TimeOffCalendarLambda2): the dates chosen so far, a range picker that leaves out
 * the booking info's blackout days, and on confirm the picked start and end (no end for a single
 * day) go to the view model, then back to the request details as "TIME_OFF_CALENDAR_DATES" under
 * the request key "TIME_OFF_CALENDAR_REQUEST", and the step closes. [argumentsProvider] (kind 1)
 * gives the fragment.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimeOffCalendarScreen(argumentsProvider: TimeOffCalendarArgumentsProvider) {
    val fragment = argumentsProvider.invoke() as TimeOffCalendarFragment
    val viewModel = fragment.viewModel
    val selected by viewModel.timeOffDateState.collectAsState()
    val bookingInfo by viewModel.bookingInfoState.collectAsState()
    val blackoutDays = bookingInfo?.blackoutDays.orEmpty().map { it.date }.toSet()

    val state = rememberDateRangePickerState(
        initialSelectedStartDateMillis = selected.startDate?.toUtcMillis(),
        initialSelectedEndDateMillis = selected.endDate?.toUtcMillis(),
        yearRange = (LocalDate.now().year - 1)..(LocalDate.now().year + 1),
        selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long): Boolean =
                utcTimeMillis.toLocalDate() !in blackoutDays
        },
    )

    AppScaffold(
        title = { Text(stringResource(R.string.select_time_off_dates), fontSize = 18.sp, fontWeight = FontWeight.SemiBold) },
        onNavigationIconClick = { fragment.findNavController().popBackStack() },
    ) {
        Column(Modifier.fillMaxSize()) {
            DateRangePicker(
                state = state,
                modifier = Modifier.weight(1f),
                showModeToggle = false,
                colors = DatePickerDefaults.colors(),
            )
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                textRes = R.string.timeoff_date_select_confirm,
                enabled = state.selectedStartDateMillis != null,
                onClick = {
                    val start = state.selectedStartDateMillis?.toLocalDate() ?: return@PrimaryButton
                    val end = state.selectedEndDateMillis?.toLocalDate()?.takeIf { it != start }
                    // The view model is updated before the result goes out and the step closes.
                    viewModel.timeOffDateFlow.value = TimeOffDate(start, end)
                    fragment.setFragmentResult(
                        "TIME_OFF_CALENDAR_REQUEST",
                        bundleOf("TIME_OFF_CALENDAR_DATES" to TimeOffDate(start, end)),
                    )
                    fragment.findNavController().popBackStack()
                },
            )
        }
    }
}

private fun LocalDate.toUtcMillis(): Long = atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

private fun Long.toLocalDate(): LocalDate = Instant.ofEpochMilli(this).atZone(ZoneOffset.UTC).toLocalDate()
