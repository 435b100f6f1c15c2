/*
 * Renders the submit screen for a TOIL period: a header with the period's date range, total
 * overtime and hours worked, then one card per overtime entry listing its splits, and a notice for
 * the manager. Editing a split's time follows one loop. A card reports which split was tapped, and
 * ToilPeriodSummary stores the entry index, the split index and the current hours and minutes in a
 * TimeSelectorState. While that state is non-null a TimeSelectorDialog is shown, whose
 * CustomTimeInput edits hours and minutes through two TimeValueFields. Confirming sends a copy of
 * the state with the picked time to updateTime and clears the state, while cancelling only clears
 * it.
 */
package com.zenvonor.hr.timesheets.submit

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R
import com.zenvonor.hr.timesheets.model.Overtime
import com.zenvonor.hr.timesheets.model.OvertimeEntry
import com.zenvonor.hr.timesheets.model.WorkdayModel
import com.zenvonor.hr.ui.compose.molecules.shrtimeselectordialog.TimeSelectorModel
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.text.StringText
import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.timesheet.TimesheetFormatter
import com.zenvonor.hr.ui.theme.AppColors
import com.zenvonor.hr.ui.theme.AppTheme
import ef.ViewUtils
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Main function to display the TOIL period summary UI.
 * This function renders the UI elements for the TOIL period such as hours worked,
 * overtime earned, and the overtime allocation cards.
 */
@Composable
fun ToilPeriodSummary(
    workdayModel: WorkdayModel,
    updateTime: (TimeSelectorState) -> Unit,
    overtime: Overtime?,
    onTotalOvertimeClick: (Overtime?) -> Unit
) {
    // Holds the split currently being edited, and null means no dialog. It uses plain remember
    // rather than rememberSaveable, so an open picker is not restored after the activity is
    // recreated.
    val timeSelectorState = remember {
        mutableStateOf<TimeSelectorState?>(null)
    }

    // The Box lets the dialog be emitted after the scrolling column. AlertDialog draws in its own
    // window, so its place in the Box does not change the page layout.
    Box {
        // The whole page scrolls as one column, so header, cards and banner move together. Every
        // entry card is composed at once, since nothing here is lazy.
        Column(
            modifier = Modifier
                .background(appColors().screenBackground, RectangleShape)
                .verticalScroll(rememberScrollState())
        ) {
            // The header block gets its own background, so its three rows stand apart from the
            // allocation section below.
            Column(modifier = Modifier.background(appColors().headerBackground, RectangleShape)) {
                // Period description (from-to date format)
                val datePattern = "dd MMMM yyyy"
                // The range runs from startDate to the date of the last day, so days must not be
                // empty, because last() throws NoSuchElementException on an empty collection. Both
                // ends use the same pattern with the default locale's month names: two-digit day,
                // full month name and four-digit year.
                val title = ResourceText(R.string.timesheets_toil_period_title)
                val formattedTimeline = String.format(
                    Locale.getDefault(),
                    "%s - %s",
                    workdayModel.startDate.format(DateTimeFormatter.ofPattern(datePattern)),
                    workdayModel.days.last().date.format(DateTimeFormatter.ofPattern(datePattern))
                )
                // This is the only header row with an icon. The range uses the medium title style
                // under a large title.
                SummaryListItem(
                    content = ListItemContent(title, StringText(formattedTimeline), icon = AppIcons.Calendar),
                    style = listItemStyle(titleStyle = titleLargeStyle(), subtitleStyle = titleMediumStyle())
                )

                Divider(modifier = Modifier.padding(start = 24.dp))

                // Total overtime
                val totalDuration = overtime.totalDuration()
                // This row is tappable and shows an arrow only when isEditable is true. The tap
                // hands the same Overtime, possibly null, back through onTotalOvertimeClick. The
                // value sums the categories' totals, so a null overtime or null categories show
                // zero.
                SummaryListItem(
                    content = ListItemContent(
                        ResourceText(R.string.timesheets_toil_period_total_overtime_title),
                        StringText(DurationFormatter(LocalContext.current.resources, 12).format(totalDuration))
                    ),
                    style = listItemStyle(
                        showArrow = overtime.isEditable(),
                        titleStyle = bodySmallStyle(),
                        subtitleStyle = bodyLargeStyle()
                    ),
                    action = if (overtime.isEditable()) ListItemAction { onTotalOvertimeClick(overtime) } else null
                )

                Divider(modifier = Modifier.padding(start = 24.dp))

                // Time worked (total)
                val timeWorked = workdayModel.hoursWorked.toDuration(DurationUnit.HOURS)
                // hoursWorked is converted to a Duration so the same formatter as the overtime row
                // renders it as hours and minutes. This row has no action, so it is neither
                // clickable nor shows an arrow.
                SummaryListItem(
                    content = ListItemContent(
                        ResourceText(R.string.timesheets_toil_period_time_worked_title),
                        StringText(DurationFormatter(LocalContext.current.resources, 12).format(timeWorked))
                    ),
                    style = listItemStyle(titleStyle = bodySmallStyle(), subtitleStyle = bodyLargeStyle())
                )
            }

            // A full-width divider separates the header from the allocation section and the
            // banner.
            Divider()

            // Allocate TOIL to
            if (overtime?.entries?.isNotEmpty() == true) {
                // The heading, the cards and their closing divider appear only when the overtime
                // has at least one entry. A null overtime or a null entries list hides the whole
                // section.
                SummaryListItem(
                    content = ListItemContent(
                        ResourceText(R.string.timesheets_toil_split_overtime_title),
                        ResourceText(R.string.timesheets_toil_overtime_allocate_description)
                    ),
                    style = listItemStyle(titleStyle = titleMediumStyle(), subtitleStyle = bodySmallStyle())
                )

                // index is the entry's position in entries. Together with the split index the card
                // reports, it identifies the split the picker edits and is stored as entryIndex.
                overtime?.entries?.forEachIndexed { index, overtimeEntry ->
                    val overtimePolicyName = overtime?.policy?.name ?: ""
                    // The card reports only a split index, and the picker model is built here from
                    // that split's toilSeconds. For example, 9000 s gives 2 hours and 150 minutes,
                    // and 150 % 60 = 30, so the picker opens at 2:30. abs keeps the minute
                    // non-negative for a negative duration. When the policy or its name is null,
                    // the card receives an empty name.
                    OvertimeEntryCard(
                        PaddingValues(horizontal = 24.dp),
                        onTimeSelectorClick = { splitIndex ->
                            val duration = overtimeEntry.splits.elementAt(splitIndex).toilSeconds
                                .toDuration(DurationUnit.SECONDS)
                            timeSelectorState.value = TimeSelectorState(
                                index,
                                splitIndex,
                                TimeSelectorModel(
                                    duration.toInt(DurationUnit.HOURS),
                                    abs(duration.toInt(DurationUnit.MINUTES) % 60)
                                )
                            )
                        }, overtimeEntry, overtimePolicyName
                    )
                    // The spacer follows every card, including the last one before the closing
                    // divider.
                    Spacer(modifier = Modifier.height(16.dp))
                }

                Divider()
            }

            // Submission notice for the manager
            InfoBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(24.dp),
                text = stringResource(R.string.timesheets_toil_submission_manager_warning),
                drawableId = R.drawable.ic_info_blue_24,
                appColors().info,
                16
            )
        }

        // Time selector dialog
        timeSelectorState.value?.let {
            val model = it.model
            // it is the state captured at tap time. Copying it with the picked model keeps
            // entryIndex and splitIndex as they were recorded. The fields are capped at 23 hours
            // and 59 minutes. Both confirm and dismiss set the state to null, which removes the
            // dialog from composition.
            TimeSelectorDialog(
                23,
                59,
                model,
                onTimeSet = { selectedTime ->
                    updateTime(it.copy(model = selectedTime))
                    timeSelectorState.value = null
                },
                onDismiss = { timeSelectorState.value = null }
            )
        }
    }
}

/**
 * A reusable composable that displays a card for overtime entry details.
 * Shows start and end date, split info, and warns about invalid hours.
 */
@Composable
fun OvertimeEntryCard(
    paddingValues: PaddingValues,
    onTimeSelectorClick: (Int) -> Unit,
    overtimeEntry: OvertimeEntry,
    overtimePolicyName: String
) {
    // The card is a bordered column: a header row with the entry's dates, a divider, then one
    // block per split. The border's 10 dp corners match the header background's rounded top
    // corners.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .border(BorderStroke(1.dp, appColors().border), RoundedCornerShape(10.dp))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    appColors().cardHeaderBackground,
                    RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
                )
                .padding(16.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_expense_calendar),
                contentDescription = "",
                modifier = Modifier
                    .background(appColors().iconBackground, RoundedCornerShape(10.dp))
                    .padding(12.dp),
                colorFilter = ColorFilter.tint(appColors().iconTint)
            )

            Spacer(modifier = Modifier.width(16.dp))

            // The label and the date sit in a column centred vertically beside the icon.
            Column(modifier = Modifier.align(Alignment.CenterVertically)) {
                Text(
                    text = stringResource(R.string.timesheets_toil_overtime_date),
                    style = bodySmallStyle().copy(lineHeight = 18.sp)
                )

                Spacer(modifier = Modifier.height(2.dp))

                // Formatted start and end date
                val startDate = overtimeEntry.start
                val endDate = overtimeEntry.end
                // start and end are epoch seconds, converted to milliseconds through Duration and
                // read as a LocalDate in the system zone. Equal values show one date with the
                // weekday name. Otherwise endOfDurationDate is built from start and
                // startOfDurationDate from end, and they fill R.string.from_to in that order.
                val formattedDateToDisplay: IText =
                    if (overtimeEntry.start == overtimeEntry.end) {
                        Instant.ofEpochMilli(
                            overtimeEntry.start.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
                        ).atZone(ZoneId.systemDefault()).toLocalDate().let {
                            StringText(
                                it.format(DateTimeFormatter.ofPattern("EEEE dd MMMM yyyy"))
                            )
                        }
                    } else {
                        val endOfDurationDate = Instant.ofEpochMilli(
                            startDate.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
                        ).atZone(ZoneId.systemDefault())
                            .toLocalDate()

                        val startOfDurationDate = Instant.ofEpochMilli(
                            endDate.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
                        ).atZone(ZoneId.systemDefault())
                            .toLocalDate()

                        // When both dates fall in the same year, the first date is shown as day
                        // and month only and the second one carries the year. When the years
                        // differ, both dates carry their year.
                        if (endOfDurationDate.year == startOfDurationDate.year) {
                            ResourceTextFormatted(
                                R.string.from_to,
                                endOfDurationDate.format(DateTimeFormatter.ofPattern("dd MMMM")),
                                startOfDurationDate.format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))
                            )
                        } else {
                            ResourceTextFormatted(
                                R.string.from_to,
                                endOfDurationDate.format(DateTimeFormatter.ofPattern("dd MMMM yyyy")),
                                startOfDurationDate.format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))
                            )
                        }
                    }
                // Plain and formatted texts are both resolved against the current Context
                // resources at composition time.
                Text(
                    text = formattedDateToDisplay.resolve(LocalContext.current.resources),
                    style = bodyMediumStyle().copy(lineHeight = 21.sp)
                )
            }
        }

        // The divider uses the border colour, so it blends with the card outline.
        Divider(color = appColors().border)

        // spacedBy(14.dp) spaces every child here, including the dividers placed between splits.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // index is the split's position within this entry and is the value onTimeSelectorClick
            // reports. The divider is drawn only from the second split on, so it appears between
            // splits and never above the first.
            overtimeEntry.splits.forEachIndexed { index, split ->
                if (index > 0) Divider(color = appColors().border)
                // Each split block starts with its category's title, resolved from an IText.
                Text(
                    split.category.title.resolve(LocalContext.current.resources),
                    lineHeight = 20.sp,
                    style = bodyMediumStyle()
                )
                // In the payout row the label takes the remaining width through weight, so the
                // duration stays at the right end.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.payout_title),
                        modifier = Modifier.weight(1f),
                        style = bodySmallStyle()
                    )
                    // The payout is drawn in the action text colour but has no click handler, and
                    // it is formatted the same way as the header totals.
                    Text(
                        text = DurationFormatter(LocalContext.current.resources, 12)
                            .format(split.payoutSeconds.toDuration(DurationUnit.SECONDS)),
                        modifier = Modifier.padding(horizontal = 8.dp),
                        style = LocalTextStyle.current.copy(
                            color = appColors().actionText,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // An empty policy name selects the generic text. Any other name is passed as
                    // the format argument of the policy variant.
                    val giveToToilPolicyName = if (overtimePolicyName.isEmpty()) {
                        ResourceText(R.string.timesheets_toil_give_to_toil)
                            .resolve(LocalContext.current.resources)
                    } else {
                        ResourceTextFormatted(
                            R.string.timesheets_toil_give_to_toil_policy_name,
                            overtimePolicyName
                        ).resolve(LocalContext.current.resources)
                    }
                    Text(
                        text = giveToToilPolicyName,
                        modifier = Modifier.weight(1f),
                        style = bodySmallStyle()
                    )

                    // The trailing group holds the error bar, when shown, and the tappable TOIL
                    // time.
                    Row(modifier = Modifier.padding(start = 8.dp)) {
                        // The bar appears only for invalid splits. Its height is fixed at 28 dp,
                        // and the 8 dp end padding keeps it apart from the time.
                        if (split.isInvalid) {
                            VerticalLine(
                                modifier = Modifier
                                    .height(28.dp)
                                    .padding(end = 8.dp)
                                    .alignByBaseline(),
                                color = appColors().error,
                                thickness = 2.dp
                            )
                        }

                        // The time is printed as zero-padded hours and minutes. For example, 27000
                        // s gives 7 hours and 450 minutes, and 450 % 60 = 30, so it shows 07:30.
                        // An hour count above 99 prints all of its digits.
                        split.toilSeconds.toDuration(DurationUnit.SECONDS).run {
                            val hours = toInt(DurationUnit.HOURS)
                            val minutes =
                                abs(toInt(DurationUnit.MINUTES).rem(60))

                            val formattedTime = String.format(
                                Locale.getDefault(),
                                "%02d:%02d",
                                hours,
                                minutes
                            )
                            // enabled is taken from isInvalid, and in ActionText it only selects
                            // the error colour. The click handler is attached in every case, so
                            // any split's time opens the picker.
                            ActionText(
                                text = formattedTime,
                                onClick = {
                                    onTimeSelectorClick(index)
                                },
                                enabled = split.isInvalid
                            )
                        }
                    }
                }

                // Show an error if it's invalid
                if (split.isInvalid) {
                    // The warning row appears under an invalid split. Its message receives the
                    // text 0 and the split's maxSeconds as h:mm with unpadded hours. For example,
                    // 27900 s gives 7 hours and 465 minutes, and 465 % 60 = 45, so it shows 7:45.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon is tinted with the warning colour, while the message beside it
                        // uses the error colour.
                        AppIconImage(AppIcons.Warning, Modifier.width(14.dp), appColors().warning)
                        Spacer(modifier = Modifier.width(8.dp))
                        split.maxSeconds.toDuration(DurationUnit.SECONDS).run {
                            val hours = toInt(DurationUnit.HOURS)
                            val minutes =
                                abs(toInt(DurationUnit.MINUTES).rem(60))
                            val formattedTime = String.format(
                                Locale.getDefault(),
                                "%d:%02d",
                                hours,
                                minutes
                            )
                            // weight lets the message take the rest of the row and wrap there
                            // instead of pushing past the edge.
                            Text(
                                text = ResourceTextFormatted(
                                    R.string.timesheets_toil_invalid_hours,
                                    "0", formattedTime
                                ).resolve(LocalContext.current.resources),
                                modifier = Modifier.weight(1f),
                                style = LocalTextStyle.current.copy(
                                    color = appColors().error,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * A clickable action text component.
 * Can be used to trigger an action like opening a time selector.
 * When [enabled] is true the text is drawn in the error colour.
 */
@Composable
fun ActionText(text: String, onClick: () -> Unit, enabled: Boolean, modifier: Modifier = Modifier) {
    // textColor is the error colour when enabled is true and the action colour otherwise. The
    // first copy sets the action colour and the second overrides it, so only textColor takes
    // effect.
    val textColor = if (enabled) appColors().error else appColors().actionText
    val textStyle = LocalTextStyle.current
        .copy(color = appColors().actionText, fontSize = 16.sp, fontWeight = FontWeight.Normal)
        .copy(color = textColor)
    Box(modifier = modifier) {
        // Background and clickable come before padding, so the rounded background and the tap area
        // both include the padding. The text is centred in the Box.
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.Center)
                .background(appColors().actionBackground, RoundedCornerShape(10.dp))
                .clickable { onClick() }
                .padding(horizontal = 12.dp, vertical = 2.dp),
            lineHeight = 28.sp,
            style = textStyle
        )
    }
}

/**
 * A composable for custom time input with hours and minutes fields.
 * Reports every change of the hours or minutes through [onTimeChanged].
 */
@Composable
fun CustomTimeInput(
    initialHours: Int,
    initialMinutes: Int,
    maxHour: Int,
    maxMinute: Int,
    onTimeChanged: (Int, Int) -> Unit,
) {
    // rememberSaveable keeps both numbers across recreation. They are seeded once from the initial
    // parameters, and later changes to those parameters are ignored.
    val hours = rememberSaveable { mutableIntStateOf(initialHours) }
    val minutes = rememberSaveable { mutableIntStateOf(initialMinutes) }

    Row(
        modifier = Modifier.padding(vertical = 20.dp)
    ) {
        // Hours Input
        Column(
            modifier = Modifier.weight(0.5f)
        ) {
            // The field reports only text that parses as a number, either a digit string within
            // range or the clamped form written on focus loss, so toInt here never sees empty
            // text.
            TimeValueField(
                value = hours.intValue,
                max = maxHour,
                onValueChanged = {
                    hours.intValue = it.toInt()
                },
                format = "%d"
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(stringResource(R.string.time_selector_hours))
        }

        // The colon has a fixed width and matches the fields' large type, sitting between the two
        // equally weighted halves.
        Text(
            ":",
            modifier = Modifier.width(24.dp),
            style = TextStyle(
                fontSize = 57.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                lineHeight = 64.sp
            )
        )

        // Minutes Input
        Column(
            modifier = Modifier.weight(0.5f)
        ) {
            // With the %02d format a minute of 5 is shown as 05 once the field loses focus. Hours
            // use %d and stay unpadded.
            TimeValueField(
                value = minutes.intValue,
                max = maxMinute,
                onValueChanged = {
                    minutes.intValue = it.toInt()
                },
                format = "%02d"
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(stringResource(R.string.time_selector_minutes))
        }
    }

    // The effect is keyed on both values, so it runs once at first composition with the initial
    // pair and again after every change, reporting the current pair each time.
    LaunchedEffect(hours.intValue, minutes.intValue) {
        onTimeChanged(hours.intValue, minutes.intValue)
    }
}

/**
 * A reusable composable for time input fields.
 * Includes validation for numeric values within the specified limits.
 */
@Composable
fun TimeValueField(
    value: Int,
    max: Int,
    onValueChanged: (String) -> Unit,
    format: String
) {
    // The text is kept apart from value so partial input such as an empty field can be shown. It
    // starts as value.toString(), so a minute of 5 reads 5 until the field is reformatted on blur.
    val timeString = rememberSaveable { mutableStateOf<String?>(value.toString()) }

    // An edit is accepted only when the text is empty or a whole number within 0..max; any other
    // edit is dropped and the old text stays. For example, with max 59, typing 5 and then 57 is
    // accepted, but 573 is rejected.
    TextField(
        value = timeString.value ?: "",
        onValueChange = { newValue ->
            val number = newValue.toIntOrNull()
            if (newValue.isEmpty() || (number != null && number in 0..max)) {
                timeString.value = newValue
                // Empty text is displayed but not reported, so the caller keeps its last number
                // until focus leaves the field.
                if (number != null) onValueChanged(newValue)
            }
        },
        modifier = Modifier
            .width(120.dp)
            .padding(0.dp)
            .onFocusChanged { focusState ->
                // Clamp and reformat the value once the field loses focus
                if (!focusState.isFocused) {
                    // On leaving the field, empty or unparsable text becomes 0, the range is
                    // applied again, and the text is reformatted and reported. Empty minutes
                    // therefore become 00 and report 0 to the caller.
                    val number = (timeString.value?.toIntOrNull() ?: 0).coerceIn(0, max)
                    // String.format without a Locale formats the number with the default locale.
                    val formatted = String.format(format, number)
                    timeString.value = formatted
                    onValueChanged(formatted)
                }
            },
        textStyle = TextStyle(fontSize = 45.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = { }),
        singleLine = true,
        maxLines = 1,
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = appColors().inputBackground,
            cursorColor = appColors().inputCursor,
            focusedIndicatorColor = appColors().inputFocused,
            unfocusedIndicatorColor = appColors().inputUnfocused
        )
    )
}

// ---- The building blocks the summary uses (written from their callers in this file) ----------

/** The theme's colours. */
@Composable
private fun appColors(): AppColors = AppTheme.colors

/**
 * Each text style copies a theme typography base and sets only size, weight and colour. The small
 * body style alone uses the secondary text colour.
 */
@Composable
private fun bodySmallStyle(): TextStyle = AppTheme.typography.body.copy(fontSize = 13.sp, color = appColors().textSecondary)

@Composable
private fun bodyMediumStyle(): TextStyle = AppTheme.typography.body.copy(fontSize = 14.sp, color = appColors().textPrimary)

@Composable
private fun bodyLargeStyle(): TextStyle = AppTheme.typography.body.copy(fontSize = 16.sp, color = appColors().textPrimary)

@Composable
private fun titleMediumStyle(): TextStyle = AppTheme.typography.title.copy(fontSize = 16.sp, fontWeight = FontWeight.Medium, color = appColors().textPrimary)

@Composable
private fun titleLargeStyle(): TextStyle = AppTheme.typography.title.copy(fontSize = 18.sp, fontWeight = FontWeight.Medium, color = appColors().textPrimary)

/** Hours and minutes of a duration, e.g. "7h 30m" (style 12: hours and minutes). */
private class DurationFormatter(@Suppress("unused") private val resources: Resources, @Suppress("unused") private val style: Int) {
    // toComponents splits the duration into whole hours, a Long narrowed to Int, and minutes 0 to
    // 59. Seconds and nanoseconds are dropped, so 5430 s gives 1 and 30.
    fun format(duration: kotlin.time.Duration): String =
        duration.toComponents { hours, minutes, _, _ -> TimesheetFormatter.hoursMinutes(hours.toInt(), minutes) }
}

/** The icons the summary shows. */
private enum class AppIcons(@DrawableRes val drawable: Int) {
    /**
     * Each icon maps to a drawable resource that AppIconImage paints.
     */
    Calendar(R.drawable.ic_expense_calendar),
    Warning(R.drawable.warning),
}

@Composable
private fun AppIconImage(icon: AppIcons, modifier: Modifier = Modifier, color: Color) {
    // The whole drawable is tinted with the given colour, and the null description leaves the
    // image out of accessibility text.
    Image(
        painter = painterResource(icon.drawable),
        contentDescription = null,
        modifier = modifier,
        colorFilter = ColorFilter.tint(color),
    )
}

/** A summary row's texts and optional icon. */
private class ListItemContent(val title: IText, val subtitle: IText, val icon: AppIcons? = null)

/** What a tap on a summary row does. */
private fun interface ListItemAction {
    /**
     * As a fun interface it lets callers write ListItemAction { ... } with a lambda, as the
     * summary's total overtime row does.
     */
    fun onClick()
}

/** How a summary row looks: the text styles, and an arrow when it can be opened. */
private class ListItemStyle(val showArrow: Boolean, val titleStyle: TextStyle, val subtitleStyle: TextStyle)

/**
 * showArrow defaults to false, so only rows that pass it explicitly can show the arrow.
 */
@Composable
private fun listItemStyle(showArrow: Boolean = false, titleStyle: TextStyle, subtitleStyle: TextStyle) =
    ListItemStyle(showArrow, titleStyle, subtitleStyle)

/** A row of the summary: an optional icon, a title over a subtitle, an arrow when [action] is set. */
@Composable
private fun SummaryListItem(content: ListItemContent, style: ListItemStyle, action: ListItemAction? = null) {
    /**
     * Resources are read once and used to resolve both the title and the subtitle.
     */
    val resources = LocalContext.current.resources
    /**
     * clickable is added only when an action exists. It comes before the padding, so the whole
     * padded row responds to taps.
     */
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .let { if (action != null) it.clickable { action.onClick() } else it }
            .padding(horizontal = 24.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content.icon?.let {
            AppIconImage(it, Modifier.size(24.dp), appColors().iconTint)
            Spacer(modifier = Modifier.width(16.dp))
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(content.title.resolve(resources), style = style.titleStyle)
            Text(content.subtitle.resolve(resources), style = style.subtitleStyle)
        }
        // The arrow needs both showArrow and a non-null action, so a style flag alone never draws
        // it.
        if (style.showArrow && action != null) {
            Image(
                painter = painterResource(R.drawable.ic_icon_chevron_right_darker),
                contentDescription = null,
            )
        }
    }
}

/** A notice with an icon on a tinted background. */
@Composable
private fun InfoBanner(modifier: Modifier, text: String, @DrawableRes drawableId: Int, color: Color, cornerRadius: Int) {
    // The background is the given colour at 12% alpha, with the given corner radius in dp. The
    // drawable itself is not tinted.
    Row(
        modifier = modifier
            .background(color.copy(alpha = 0.12f), RoundedCornerShape(cornerRadius.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(drawableId), contentDescription = null)
        Spacer(modifier = Modifier.width(12.dp))
        Text(text, style = bodySmallStyle().copy(color = appColors().textPrimary))
    }
}

/** A thin vertical bar. */
@Composable
private fun VerticalLine(modifier: Modifier, color: Color, thickness: Dp) {
    // The caller's modifier comes first, so its height bounds the bar. fillMaxHeight then fills
    // that height, and width sets the thickness.
    Box(modifier = modifier.width(thickness).fillMaxHeight().background(color))
}

/** Which split's time is being picked, and the time shown in the picker. */
data class TimeSelectorState(val entryIndex: Int, val splitIndex: Int, val model: TimeSelectorModel)

/** A dialog to pick hours (up to [maxHour]) and minutes (up to [maxMinute]). */
@Composable
private fun TimeSelectorDialog(
    maxHour: Int,
    maxMinute: Int,
    model: TimeSelectorModel,
    onTimeSet: (TimeSelectorModel) -> Unit,
    onDismiss: () -> Unit,
) {
    /**
     * picked starts from the incoming model. The first run of CustomTimeInput's effect reports the
     * same values, and later edits replace them.
     */
    val picked = remember { mutableStateOf(model) }
    /**
     * OK hands the latest picked time to onTimeSet. Tapping outside the dialog and Cancel both
     * call onDismiss, leaving the split unchanged.
     */
    AlertDialog(
        onDismissRequest = onDismiss,
        text = {
            CustomTimeInput(model.hours, model.minutes, maxHour, maxMinute) { h, m -> picked.value = TimeSelectorModel(h, m) }
        },
        confirmButton = { TextButton(onClick = { onTimeSet(picked.value) }) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}

/** The overtime of the period, from its categories' totals (seconds). */
private fun Overtime?.totalDuration(): kotlin.time.Duration =
    (this?.categories?.sumOf { it.total.toLong() } ?: 0L).toDuration(DurationUnit.SECONDS)

/** Whether the overtime can be split across categories (see ViewUtils.hasOvertimeBreakdown). */
private fun Overtime?.isEditable(): Boolean = ViewUtils.hasOvertimeBreakdown(this)
