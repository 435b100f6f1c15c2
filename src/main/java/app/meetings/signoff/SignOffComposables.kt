/*
 * Lays out the meeting sign-off screen in Compose. SignOffContent wraps MeetingContent in a
 * scaffold whose bottom bar holds a sign-off button and a reject label, and it passes the caller's
 * three click handlers straight through. MeetingContent reads a SignOffUIModel and shows four
 * title and content pairs through SignOffItemContent, with 16dp spacers between them. No state is
 * held here; every value shown comes from the model passed in.
 */
package app.meetings.signoff

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.text.font.FontWeight
import app.compose.AppScaffold
import app.signoff.SignOffUIModel
import com.zenvonor.hr.ui.theme.themeColors
import com.zenvonor.hr.R

object SignOffComposables {

    /**
     * Places a semi-bold title over normal-weight content, both 14sp with a 21sp line height. Both
     * styles are copied from the ambient LocalTextStyle, so its other values, such as colour and
     * font family, carry over. The column fills the width and aligns to the start.
     */
    @Composable
    fun SignOffItemContent(modifier: Modifier = Modifier, title: String, content: String) {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = title,
                style = LocalTextStyle.current.copy(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, lineHeight = 21.sp)
            )
            Text(
                text = content,
                style = LocalTextStyle.current.copy(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 21.sp)
            )
        }
    }

    /**
     * The scaffold's title and navigation icon slots are left empty, but onNavigationIconClick is
     * still handed to it, so whatever AppScaffold does with that handler stays wired to the
     * caller.
     */
    @Composable
    fun SignOffContent(modifier: Modifier = Modifier,
                       signOffUIModel: SignOffUIModel,
                       onSignOffClick: () -> Unit,
                       onRejectClick: () -> Unit,
                       onNavigationIconClick: () -> Unit) {
        AppScaffold(
            backgroundColor = themeColors().primaryText,
            title = {},
            navigationIcon = {},
            showBottomBar = true,
            onNavigationIconClick = onNavigationIconClick,
            bottomBar = {
                Column(
                    modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Bottom
                ) {
                    // Sign-off gets a full-width Material button, while reject below it is plain
                    // centred text that is made clickable, so the two actions look different.
                    Button(
                        onClick = onSignOffClick,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(
                            text = stringResource(R.string.meeting_detail_signoff),
                        )
                    }
                    // Because fillMaxWidth follows clickable, the tap area covers the whole row
                    // width and not just the text.
                    Text(
                        modifier = Modifier
                            .clickable { onRejectClick() }
                            .fillMaxWidth(),
                        text = stringResource(R.string.dialog_btn_reject),
                        textAlign = TextAlign.Center
                    )
                }
            },
            content = {
                Box(modifier = Modifier.fillMaxSize()) {
                    // The Box fills the content area, and MeetingContent sits at its top-start
                    // corner.
                    MeetingContent(signOffUIModel)
                }
            }
        )
    }

    /**
     * What is being signed off (SignOffContent's body, written from its caller): the meeting's
     * title, date and time, then the employee and the reviewer, each with the day they signed or
     * that they have not yet.
     */
    @Composable
    fun MeetingContent(signOffUIModel: SignOffUIModel) {
        // The waiting text is looked up once and reused for whichever sign-off date is missing.
        val waiting = stringResource(R.string.meeting_detail_signoff_waiting)
        Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
            SignOffItemContent(title = stringResource(R.string.meeting_detail_signoff_title), content = signOffUIModel.title)
            Spacer(Modifier.height(16.dp))
            // In this row the date is the heading and the time is the body.
            SignOffItemContent(title = signOffUIModel.date, content = signOffUIModel.time)
            Spacer(Modifier.height(16.dp))
            // A null date shows the waiting text. For example, if the employee has signed and the
            // reviewer has not, this row shows the employee's date and the next row shows waiting.
            SignOffItemContent(title = signOffUIModel.employeeName, content = signOffUIModel.fullSignOff.assigneeSignOffDate ?: waiting)
            Spacer(Modifier.height(16.dp))
            SignOffItemContent(title = signOffUIModel.reviewerName, content = signOffUIModel.fullSignOff.reviewerSignOffDate ?: waiting)
        }
    }
}
