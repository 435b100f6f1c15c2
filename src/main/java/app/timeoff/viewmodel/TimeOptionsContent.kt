/*
 * Draws a radio list of day parts and, when a time span is chosen and time picking is enabled, two
 * time fields that open the platform's 24-hour TimePickerDialog. The composable keeps no state of
 * its own. The checked row and the shown times are read from actualTime on each recomposition, and
 * user choices leave only through onOptionSelected and onTimeSelected. The caller must therefore
 * pass an updated actualTime back for the screen to change.
 */
package app.timeoff.viewmodel

import android.app.TimePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.utils.ComposeUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.timeoff.TimeOffTime
import java.time.LocalTime

/**
 * The day-part picker (DayPartContentLambda kind 0, written from it): the parts of day in
 * [options], the chosen one ([actualTime]'s day part) checked; a half day with a fixed time
 * ([hoursConfiguration]) shows it. With a time span chosen and [enableTimePick], the span's start
 * and end (TimeOffComposables.timeSpanCell) open a time picker; a picked time goes to
 * [onTimeSelected] as (from, to). Picking a part goes to [onOptionSelected].
 * [enableDurationPick] is kept for the hours cell of the duration variant.
 */
@Composable
fun TimeOptionsContent(
    actualTime: TimeOffTime,
    options: List<*>,
    enableTimePick: Boolean,
    enableDurationPick: Boolean,
    onTimeSelected: (Any?, Any?) -> Unit,
    onOptionSelected: (Any?) -> Unit,
    hoursConfiguration: Double?,
) {
    // The Context is read once during composition and captured by the click lambdas below, because
    // TimePickerDialog needs one to be built.
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.timeoff_details_day_part_label),
            modifier = Modifier.padding(start = 20.dp, top = 16.dp, bottom = 8.dp),
            color = ComposeUtils.getThemeColors().textPrimary,
            fontSize = 13.sp,
        )
        // Only TimeOffRequestPartOfDay entries are drawn, in the order of options; other elements
        // are skipped. An empty list leaves just the label and, possibly, the span fields.
        options.filterIsInstance<TimeOffRequestPartOfDay>().forEach { option ->
            val label = when (option) {
                TimeOffRequestPartOfDay.ALL_DAY -> stringResource(R.string.fullday)
                // The fixed time is inserted with Double.toString, so a hoursConfiguration of 4.0
                // is shown as "4.0" and 3.5 as "3.5" inside the format string.
                TimeOffRequestPartOfDay.FIRST_PART -> if (hoursConfiguration == null) stringResource(R.string.first_part_day)
                    else stringResource(R.string.time_off_creation_first_part_fixed_time, hoursConfiguration.toString())
                TimeOffRequestPartOfDay.SECOND_PART -> if (hoursConfiguration == null) stringResource(R.string.second_part_day)
                    else stringResource(R.string.time_off_creation_second_part_fixed_time, hoursConfiguration.toString())
                TimeOffRequestPartOfDay.SPECIFIC_TIMESPAN -> stringResource(R.string.timeoff_creation_specific_time)
            }
            // The whole row and its radio button both report the option, so a tap anywhere on the
            // row selects it. Tapping the option that is already checked reports it again.
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { onOptionSelected(option) }
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A row is checked by equality with actualTime.dayPart, so at most one row is
                // checked.
                RadioButton(selected = actualTime.dayPart == option, onClick = { onOptionSelected(option) })
                Text(label, color = ComposeUtils.getThemeColors().textPrimary, fontSize = 15.sp)
            }
            HorizontalDivider()
        }
        // enableDurationPick is not read in this branch.
        if (enableTimePick && actualTime.dayPart == TimeOffRequestPartOfDay.SPECIFIC_TIMESPAN) {
            // A missing bound is shown, and sent on, as 09:00 for the start and 10:30 for the end.
            // If timeFrom is null and only the end is picked, the callback receives 09:00 as from.
            val from = actualTime.timeFrom ?: LocalTime.of(9, 0)
            val to = actualTime.timeTo ?: LocalTime.of(10, 30)
            // LocalTime.toString omits zero seconds, so the fields read "09:00" and "10:30". Each
            // picker opens at its field's current value in 24-hour mode and sends the new time
            // with the other bound unchanged. The order of the two bounds is not checked: with
            // from at 09:00, picking 08:00 as the end sends (09:00, 08:00).
            TimeOffComposables.timeSpanCell(
                modifier = Modifier,
                toText = to.toString(),
                fromText = from.toString(),
                onToClick = {
                    TimePickerDialog(context, { _, hour, minute -> onTimeSelected(from, LocalTime.of(hour, minute)) }, to.hour, to.minute, true).show()
                },
                onFromClick = {
                    TimePickerDialog(context, { _, hour, minute -> onTimeSelected(LocalTime.of(hour, minute), to) }, from.hour, from.minute, true).show()
                },
            )
        }
    }
}
