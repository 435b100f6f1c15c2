package com.zenvonor.hr.ui.compose.molecules.shrCalendar

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.settings.DateUtils
import calendar.CalendarColors
import calendar.CalendarParams
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme
import java.time.LocalDate

/** What SHRCalendar reports: the confirmed day (epoch milliseconds, null for none) and the close. */
class SHRCalendarCallbacks(
    val onDateSelected: (Long?) -> Unit,
    val onDismiss: () -> Unit,
)

/**
 * The design system's date picker dialog (assembled from its lowered pieces: SHRCalendarContent
 * is the confirm button, SHRCalendarActions the dismiss button, SHRCalendarPicker the picker,
 * SHRCalendarDismiss the outside dismiss, SHRCalendarEventDate the selectable days).
 *
 * Only days from tomorrow on can be picked. Confirm reports the picked day, then closes; the
 * dismiss button reports null, then closes; a tap outside only closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SHRCalendar(params: CalendarParams, colors: CalendarColors, callbacks: SHRCalendarCallbacks) {
    val selectedDate = rememberDatePickerState(
        initialSelectedDateMillis = params.initialSelection,
        selectableDates = object : SelectableDates {
            // The cutoff is rebuilt on each call, so it moves at midnight and today is rejected.
            override fun isSelectableDate(utcTimeMillis: Long): Boolean =
                utcTimeMillis >= DateUtils.toEpochMillis(LocalDate.now().plusDays(1))
        },
    )
    val baseStyle = TextStyle(fontSize = AppSpacing.buttonFontSize, fontWeight = FontWeight.SemiBold)
    DatePickerDialog(
        onDismissRequest = { callbacks.onDismiss() },
        confirmButton = {
            TextButton(onClick = {
                // The date is read at click time; it is delivered before the dialog closes.
                callbacks.onDateSelected(selectedDate.selectedDateMillis)
                callbacks.onDismiss()
            }) {
                Text(stringResource(params.confirmLabel), style = baseStyle.copy(color = AppTheme.colors.primary))
            }
        },
        dismissButton = {
            TextButton(onClick = {
                // null is reported before onDismiss, so a listener sees dismiss as clearing.
                callbacks.onDateSelected(null)
                callbacks.onDismiss()
            }) {
                Text(stringResource(params.dismissLabel), style = baseStyle.copy(color = AppTheme.colors.secondary))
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
