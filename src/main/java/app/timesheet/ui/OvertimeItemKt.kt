/*
 * Renders one overtime record as a scrollable list: a card with the period and optional policy
 * name, then one row per category pairing its title with its total formatted as hours and minutes.
 * Titles and durations are resolved to strings against the current Context's resources.
 */
package app.timesheet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import app.timesheet.TimesheetFormatter
import com.zenvonor.hr.timesheets.model.Overtime
import com.zenvonor.hr.ui.text.StringText
import com.zenvonor.hr.ui.theme.AppTheme
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun showOvertimeItem(overtime:Overtime){
    // remember has no key, so the state holds the first overtime passed, and a later call with a
    // different one still shows the first.
    val itemUi = remember { mutableStateOf(overtime) }
    Column(
        Modifier.fillMaxSize()
            .background(AppTheme.colors.surfaceColor)
            .verticalScroll(rememberScrollState())
    ) {
        Card(
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surfaceColor),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        ) {
            // The period and its overtime policy.
            Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp)) {
                Text(itemUi.value.period, style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
                // With no policy the card shows only the period.
                itemUi.value.policy?.let { Text(it.name, style = AppTheme.typography.body, color = AppTheme.colors.textSecondary) }
            }
        }
        HorizontalDivider()
        for (i in itemUi.value.categories){
            // total is taken as seconds; for example 5400 gives 1 hour and 30 minutes, and any
            // leftover seconds are dropped before formatting.
            val duration = i.total.toDuration(DurationUnit.SECONDS)
            val resources = LocalContext.current.resources
            // hours comes out as a Long and is narrowed to Int for the formatter.
            val text = StringText(duration.toComponents { hours, minutes, _, _ -> TimesheetFormatter.hoursMinutes(hours.toInt(), minutes) })
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(i.title.resolve(resources), style = AppTheme.typography.body, color = AppTheme.colors.textPrimary)
                Text(text.resolve(resources), style = AppTheme.typography.body, color = AppTheme.colors.textSecondary)
            }
            // Indented to line up with the row text; one follows every category, including the
            // last.
            HorizontalDivider(Modifier.padding(start = 24.dp))
        }
    }
}
