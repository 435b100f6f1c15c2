package com.zenvonor.hr.ui.compose.molecules.shrCalendar

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.calendar.BooleanPredicate
import app.calendar.DualCallback
import app.calendar.SHRCalendarContent
import app.calendar.SHRCalendarEvent
import calendar.CalendarColors
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme

/**
 * The design system's date picker dialog (assembled from its lowered pieces here: SHRCalendarContent
 * is the confirm button, SHRCalendarActions the dismiss button, SHRCalendarPicker the picker,
 * SHRCalendarDismiss the outside dismiss; the first commit's SHRCalendarContent, SHRCalendarEvent,
 * BooleanPredicate and DualCallback hold what it shows and reports).
 *
 * The event's validator picks the selectable days. Confirm reports the picked day, then closes;
 * the dismiss button reports null, then closes; a tap outside only closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SHRCalendar(params: SHRCalendarContent, colors: CalendarColors, callbacks: SHRCalendarEvent) {
    val selectedDate = rememberDatePickerState(
        initialSelectedDateMillis = params.preselectedDate,
        selectableDates = BooleanPredicate(callbacks),
    )
    val baseStyle = TextStyle(fontSize = AppSpacing.buttonFontSize, fontWeight = FontWeight.SemiBold)
    DatePickerDialog(
        onDismissRequest = { DualCallback(callbacks, 0).invoke() },
        confirmButton = {
            TextButton(onClick = {
                // The date is read at click time; it is delivered before the dialog closes.
                callbacks.onDateSelected(selectedDate.selectedDateMillis)
                callbacks.onDismiss()
            }) {
                Text(stringResource(params.okTextId), style = baseStyle.copy(color = AppTheme.colors.primary))
            }
        },
        dismissButton = {
            // null is reported before onDismiss, so a listener sees dismiss as clearing.
            TextButton(onClick = { DualCallback(callbacks, 1).invoke() }) {
                Text(stringResource(params.cancelTextId), style = baseStyle.copy(color = AppTheme.colors.secondary))
            }
        },
    ) {
        DatePicker(
            state = selectedDate,
            showModeToggle = false,
            colors = DatePickerDefaults.colors(
                titleContentColor = colors.titleColor,
                headlineContentColor = colors.headlineColor,
                weekdayContentColor = colors.weekdayColor,
                subheadContentColor = colors.subheadColor,
                yearContentColor = colors.yearColor,
            ),
        )
    }
}
