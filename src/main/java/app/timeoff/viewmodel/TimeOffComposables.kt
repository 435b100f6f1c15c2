/*
 * Builds the Compose UI for choosing which part of a day a time-off entry covers: a full screen
 * inside the app scaffold with a fixed title, plus two reusable row cells. Both cells share one
 * layout: a small clock icon, a muted caption, and a row where editable values appear in the
 * theme's primary colour and respond to taps, while fixed labels use the label colour. Callers
 * such as AnimatedDayPartContent supply the displayed strings and click handlers. These functions
 * hold no state of their own and only forward clicks.
 */
package app.timeoff.viewmodel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R
import com.zenvonor.hr.timeoff.TimeOffTime
import scaffold.AppScaffold
import app.utils.ComposeUtils

object TimeOffComposables {

    /**
     * Passes the option list, the current time entry, an optional hours setting, both enable flags
     * and the selection callbacks to TimeOptionsContent; the callbacks take untyped Any? values,
     * so callers must match whatever that content passes them.
     */
    @Composable
    fun timeOptionsScreen(
        modifier: Modifier = Modifier,
        options: List<*>,
        actualTime: TimeOffTime,
        hoursConfiguration: Double?,
        enableTimePick: Boolean,
        enableDurationPick: Boolean,
        onTimeSelected: (Any?, Any?) -> Unit,
        onOptionSelected: (Any?) -> Unit,
        onNavigationIconClick: () -> Unit,
    ) {
        // The colour is read once per composition and used as the background of the full-size
        // column that wraps the content.
        val theme = ComposeUtils.getThemeColors().screenBackground

        // The content (the day-part picker, TimeOptionsContent) sits on the screen background.
        AppScaffold(
            title = composeCache,
            onNavigationIconClick = onNavigationIconClick,
            content = {
                Column(Modifier.fillMaxSize().background(theme)) {
                // The argument order here differs from this function's own parameters: actualTime
                // comes first and hoursConfiguration comes last.
                TimeOptionsContent(
                    actualTime,
                    options,
                    enableTimePick,
                    enableDurationPick,
                    onTimeSelected,
                    onOptionSelected,
                    hoursConfiguration
                )
                }
            },
        )
    }

    /**
     * The title is stored as a property of the object, so AppScaffold receives the same lambda
     * instance on every recomposition rather than a fresh one each time.
     */
    val composeCache: @Composable () -> Unit = {
        Text(stringResource(R.string.timeoff_details_day_part_label), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    }

    /**
     * The caller's modifier is applied before this cell's own start and top padding, so the bottom
     * padding that AnimatedDayPartContent passes adds to them.
     */
    @Composable
    fun hoursCell(
        modifier: Modifier,
        text: String,
        onClick: () -> Unit
    ) {
        Row(
            modifier = modifier.padding(start = 20.dp, top = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null content description makes accessibility services treat the icon as
            // decorative.
            Icon(painterResource(R.drawable.clock), null, Modifier.padding(end = 16.dp).size(16.dp))
            Column {
                Text(
                    text = stringResource(R.string.timeoff_hours_selector_cell_title),
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = LocalTextStyle.current.copy(
                        color = ComposeUtils.getThemeColors().labelText,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                    ),
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Only the value text is clickable; taps on the caption and the unit label do
                    // nothing.
                    Text(
                        text = text,
                        modifier = Modifier.clickable(onClick = onClick),
                        color = ComposeUtils.getThemeColors().primary,
                    )
                    // The unit label follows the value with a 16dp gap and uses the muted label
                    // style rather than the primary colour.
                    Text(
                        text = stringResource(R.string.timeoff_creation_hours),
                        modifier = Modifier.padding(start = 16.dp),
                        style = LocalTextStyle.current.copy(
                            color = ComposeUtils.getThemeColors().labelText,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                }
            }
        }
    }

    /**
     * The parameters list the to values before the from values, but the row draws the from pair
     * first.
     */
    @Composable
    fun timeSpanCell(
        modifier: Modifier,
        toText: String,
        fromText: String,
        onToClick: () -> Unit,
        onFromClick: () -> Unit,
    ) {
        // The outer layout matches hoursCell exactly, so either cell lines up the same way when it
        // is swapped in.
        Row(
            modifier = modifier.padding(start = 20.dp, top = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(R.drawable.clock), null, Modifier.padding(end = 16.dp).size(16.dp))
            Column {
                Text(
                    text = stringResource(R.string.timeoff_timespan_cell_title),
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = LocalTextStyle.current.copy(
                        color = ComposeUtils.getThemeColors().labelText,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                    ),
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The row reads: from label, from value, to label, to value.
                    Text(
                        text = stringResource(R.string.time_off_creation_daypart_from),
                        modifier = Modifier.padding(end = 16.dp),
                        style = LocalTextStyle.current.copy(
                            color = ComposeUtils.getThemeColors().labelText,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                    Text(
                        text = fromText,
                        modifier = Modifier.clickable(onClick = onFromClick),
                        color = ComposeUtils.getThemeColors().primary,
                    )
                    // Horizontal padding on this label separates it from the from value on its
                    // left and the to value on its right.
                    Text(
                        text = stringResource(R.string.time_off_creation_daypart_to),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = LocalTextStyle.current.copy(
                            color = ComposeUtils.getThemeColors().labelText,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                    // Tapping this value calls onToClick, which AnimatedDayPartContent builds with
                    // the integer 11.
                    Text(
                        text = toText,
                        modifier = Modifier.clickable(onClick = onToClick),
                        color = ComposeUtils.getThemeColors().primary,
                    )
                }
            }
        }
    }
}
