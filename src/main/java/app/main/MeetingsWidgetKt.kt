/*
 * Compose UI for a meetings widget: meetingsWidget shows either an empty-state column or
 * meetingItem, depending on whether the state holds a next meeting, and makes the whole box
 * clickable. meetingItem stacks an elevated card (meetingCardContent) over a row that names the
 * other participant, whose role depends on the meeting type. formattedText wraps
 * formattedTextCardContent in a flat, clickable card. Colours come from
 * ComposeUtils.getThemeColors(), and ResourceText values are resolved against the current
 * Context's resources. getClockErrorMessageId is a separate helper with no UI that maps a clock
 * direction and a work-zone flag to a string resource id.
 */
package app.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.zenvonor.hr.R
import com.zenvonor.hr.meetings.feature.list.MeetingType
import com.zenvonor.hr.model.ClockType
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import kotlin.NoWhenBranchMatchedException
import app.utils.ComposeUtils

/**
 * Lays out the next meeting between two 24dp spacers: a card with title and date, then a row with
 * the other participant's label, name and avatar, all on one rounded widget background.
 */
@Composable
fun meetingItem(modifier: Modifier, state: MeetingsWidgetState) {
    Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {

        Spacer(modifier = Modifier.height(24.dp))

        // The modifier given to meetingsWidget reaches this Column unchanged, so whatever it
        // carries is applied here as well as on the outer Box.
        Column(
            modifier = modifier.background(
                color = ComposeUtils.getThemeColors().widgetBackground,
                shape = RoundedCornerShape(6.dp)
            )
        ) {
            // The card's 8dp elevation lifts the meeting summary above the participant row, which
            // sits on the same 6dp-rounded background.
            Card(
                shape = RoundedCornerShape(6.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
            ) {
                meetingCardContent(state)
            }

            // Label and name sit at the start and the avatar at the end, with the space between
            // them taken up.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 21.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val meetingType = state.meetingType
                val nextMeeting = state.nextMeeting

                // Label, name and avatar of the other person in the meeting
                val (label, fullName, image) = when (meetingType) {
                    // For example, a WITH_LEADER meeting shows the label "Reviewer" with
                    // nextMeeting.reviewer's name and image. Because this when is an expression
                    // with no else, it must cover every MeetingType value.
                    MeetingType.WITH_LEADER -> Triple("Reviewer", nextMeeting?.reviewer?.fullName, nextMeeting?.reviewer?.image)
                    MeetingType.WITH_SUBORDINATE -> Triple("Employee", nextMeeting?.assignee?.fullName, nextMeeting?.assignee?.image)
                }

                Column {
                    Text(
                        text = label,
                        style = LocalTextStyle.current.copy(
                            color = ComposeUtils.getThemeColors().textPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 21.sp
                        )
                    )

                    Spacer(modifier = Modifier.height(2.dp))

                    // The name can be null through the nullable chain, and then an empty line is
                    // shown instead.
                    Text(
                        text = fullName ?: "",
                        style = LocalTextStyle.current.copy(
                            color = ComposeUtils.getThemeColors().textPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 21.sp
                        )
                    )
                }

                // With no image URL an empty string is passed as the model, and the person
                // placeholder is drawn while the image loads; the avatar is clipped to a 35dp
                // circle.
                AsyncImage(
                    model = image ?: "",
                    contentDescription = null,
                    placeholder = painterResource(R.drawable.person___solid),
                    modifier = Modifier.size(35.dp).clip(CircleShape)
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Entry point for the widget: the clickable is placed on the outer Box, so a tap anywhere,
 * including on the empty state, calls onWidgetClick.
 */
@Composable
fun meetingsWidget(
    modifier: Modifier,
    meetingsWidgetState: MeetingsWidgetState,
    onWidgetClick: () -> Unit
) {
    meetingsWidgetState.let { state ->
        Box(
            modifier = modifier.clickable { onWidgetClick() },
            contentAlignment = Alignment.TopStart
        ) {
            // A null next meeting switches to the empty state; any other value renders
            // meetingItem, which still reads the meeting through null-safe calls.
            when (state.nextMeeting) {
                null -> emptyState()
                else -> meetingItem(modifier, state)
            }
        }
    }
}

/**
 * Centred placeholder with an image and a title and subtitle, built from fixed resources and not
 * from the widget state.
 */
@Composable
fun emptyState() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        Spacer(modifier = Modifier.height(40.dp))

        Image(
            painter = painterResource(R.drawable.meetings_widged_empty_state),
            contentDescription = ""
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The strings are resolved against the current resources on each composition, so they
        // follow the active locale.
        Text(
            text = ResourceText(R.string.meeting_widget_empty_title).resolve(LocalContext.current.resources),
            style = LocalTextStyle.current.copy(
                color = ComposeUtils.getThemeColors().textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 21.sp
            )
        )

        Text(
            text = ResourceText(R.string.meeting_widget_empty_subtitle).resolve(LocalContext.current.resources),
            style = LocalTextStyle.current.copy(
                color = ComposeUtils.getThemeColors().textPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 21.sp
            )
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Clickable flat card that shows a plain text above a formatted one.
 */
@Composable
fun formattedText(
    modifier: Modifier,
    text: ResourceText,
    formatted: ResourceTextFormatted,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier.padding(1.dp).clickable(onClick = onClick),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Unlike the meeting card, this card has no elevation and takes the widget background as
        // its container colour.
        val colors = CardDefaults.cardColors(containerColor = ComposeUtils.getThemeColors().widgetBackground)
        val elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)

        Card(
            shape = RoundedCornerShape(6.dp),
            colors = colors,
            elevation = elevation
        ) {
            formattedTextCardContent(text, formatted)
        }
    }
}

/**
 * Returns a string resource id for a clock attempt that failed. Being outside the work zone picks
 * the "cannot clock in/out outside work zone" message; otherwise the message says the location is
 * not available. For example, ClockType.OUT with isOutsideWorkZone false gives
 * R.string.geofencing_clockout_location_not_available, and ClockType.IN with true gives
 * R.string.geofencing_cannot_clockin_outside_workzone.
 */
fun getClockErrorMessageId(clockType: ClockType, isOutsideWorkZone: Boolean): Int {

    return when (clockType) {
        ClockType.IN -> if (isOutsideWorkZone) {
            R.string.geofencing_cannot_clockin_outside_workzone
        } else {
            if (isOutsideWorkZone) {
                throw NoWhenBranchMatchedException()
            }
            R.string.geofencing_clockin_location_not_available
        }
        ClockType.OUT -> if (isOutsideWorkZone) {
            R.string.geofencing_cannot_clockout_outside_workzone
        } else {
            if (isOutsideWorkZone) {
                throw NoWhenBranchMatchedException()
            }
            R.string.geofencing_clockout_location_not_available
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * The next meeting's card body (written from meetingItem, its caller): the meeting title and its
 * date and time, already formatted in the widget state.
 */
@Composable
fun meetingCardContent(state: MeetingsWidgetState) {
    // The resources are read once and shared by both Text calls below.
    val resources = LocalContext.current.resources
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 21.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // A missing meeting or title renders as an empty line and does not fail.
        Text(
            text = state.nextMeeting?.title.orEmpty(),
            style = LocalTextStyle.current.copy(
                color = ComposeUtils.getThemeColors().textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = state.nextMeetingFormatedDate.resolve(resources),
            style = LocalTextStyle.current.copy(
                color = ComposeUtils.getThemeColors().textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 21.sp
            )
        )
    }
}

/**
 * formattedText's card body (written from its caller): the plain text above the formatted one.
 */
@Composable
fun formattedTextCardContent(text: ResourceText, formatted: ResourceTextFormatted) {
    // The resources are looked up once so that both ResourceText values resolve against the same
    // configuration.
    val resources = LocalContext.current.resources
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = text.resolve(resources),
            style = LocalTextStyle.current.copy(
                color = ComposeUtils.getThemeColors().textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 21.sp
            )
        )
        Text(
            text = formatted.resolve(resources),
            style = LocalTextStyle.current.copy(
                color = ComposeUtils.getThemeColors().textPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 21.sp
            )
        )
    }
}
