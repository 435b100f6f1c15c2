/*
 * Separate composables that each read one field of MeetingDetailsUIModel and draw it with theme
 * colours and fixed sizes; they share no state and can be called in any order.
 */
package app.meetings.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.themeColors
import meeting.details.ui.MeetingDetailsUIModel

/** The details screen's parts of its scaffold (MeetingDetailsScreen): the status banner, the title bar's title and style, the sign-off button. */
@Composable
fun MeetingDetailsTopBannerLambda(meetingDetailsUIModel: MeetingDetailsUIModel) {
    // The status code is shown as it comes, without a localized label.
    Text(meetingDetailsUIModel.status.code, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = themeColors().secondaryText, fontSize = 13.sp)
}

object MeetingDetailsStyles {
    @Composable
    fun toolbarStyle() = TextStyle(color = themeColors().primaryBg, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
}

@Composable
fun MeetingDetailsTopContent(meetingDetailsUIModel: MeetingDetailsUIModel) {
    // The title uses Text's default style; MeetingDetailsStyles is not applied here.
    Text(meetingDetailsUIModel.title)
}

@Composable
fun MeetingDetailsSignOffButton(meetingDetailsUIModel: MeetingDetailsUIModel, onSignOffClick: () -> Unit) {
    val p = meetingDetailsUIModel.permissions
    // Either permission is enough; with neither, the button is left out of the layout entirely
    // rather than shown disabled.
    if (p.canSignOff || p.canSignOffOnBehalfOfEmployee) TextButton(onClick = onSignOffClick) { Text(stringResource(R.string.meeting_detail_signoff)) }
}
