/*
 * Draws one meeting entry for a list: a round avatar loaded asynchronously, a weighted column of
 * text lines taken from a MeetingUIModel, optional status rows with icons, a check mark while
 * selected, and a divider underneath. Each text value is resolved against the current Android
 * resources during composition. Selection is owned by the caller, which passes isSelected in and
 * receives taps through onclick. Colors come from appColors(), apart from the cancel warning icon,
 * which uses a fixed color.
 */
package app.compose.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import app.meeting.MeetingUIModel
import coil3.compose.AsyncImage
import com.zenvonor.hr.ui.theme.appColors

/**
 * Stateless row composable; callers pass modifier to adjust its outer layout, and it is applied
 * before the clickable and padding modifiers.
 */
@Composable
fun meetingItem(modifier: Modifier = Modifier, meetingUIModel: MeetingUIModel, isSelected: Boolean, onclick: () -> Unit) {
    // Clickable comes before padding, so the tap target includes the 24dp side padding; it is
    // enabled only while isSelected is true, so onclick fires only for a selected row.
    Column(modifier.clickable(enabled = isSelected, onClick = onclick).padding(horizontal = 24.dp)) {
        Row(Modifier.fillMaxWidth()) {
            // No contentDescription is given, so accessibility services skip the avatar; its 30dp
            // top padding against the text column's 24dp offsets it by 6dp.
            AsyncImage(
                model = meetingUIModel.userImageUrl,
                contentDescription = null,
                    modifier = Modifier.padding(top = 30.dp, end = 18.dp).size(40.dp).clip(CircleShape),
            )
            // weight(1.0f) gives this column all width left after the 40dp avatar with its 18dp
            // end padding and the optional check icon, so long text wraps instead of pushing the
            // check out.
            Column(
                Modifier.weight(1.0f).padding(top = 24.dp),
                verticalArrangement = Arrangement.Center
            ) {
                // Title and date lines are always shown, with the title in a larger semibold
                // style.
                Text(
                    text = meetingUIModel.title.resolve(LocalContext.current.resources),
                    style = LocalTextStyle.current.copy(
                        color = appColors().textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 24.sp
                    )
                )
                Text(
                    text = meetingUIModel.date.resolve(LocalContext.current.resources),
                    style = LocalTextStyle.current.copy(
                        color = appColors().textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 21.sp
                    )
                )
                // When employee is null, nothing is composed here, so its 8dp top padding
                // disappears too.
                meetingUIModel.employee?.let { description ->
                    Text(
                        text = description.resolve(LocalContext.current.resources),
                        modifier = Modifier.padding(top = 8.dp),
                        style = LocalTextStyle.current.copy(
                            color = appColors().textPrimary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 20.sp
                        )
                    )
                }
                // Unlike employee, this Text is always composed; a null reviewer becomes an empty
                // string, so the 4dp padding and an empty line still take space.
                Text(
                    text = meetingUIModel.reviewer?.resolve(LocalContext.current.resources) ?: "",
                    modifier = Modifier.padding(top = 4.dp),
                    style = LocalTextStyle.current.copy(
                        color = appColors().textPrimary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp
                    )
                )
                // The status rows are independent: each is shown when its field is non-null, so
                // several can appear together. This one passes no tint, so the Info icon keeps
                // Icon's default tint.
                meetingUIModel.pendingStatus?.let { infoText ->
                    Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Icon(Icons.Filled.Info, null, Modifier.padding(end = 8.dp).size(16.dp))
                        Text(
                            text = infoText.resolve(LocalContext.current.resources),
                            style = LocalTextStyle.current.copy(
                                color = appColors().textPrimary,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal
                            )
                        )
                    }
                }
                // The ok status row tints its CheckCircle icon with the theme's iconTint.
                meetingUIModel.okStatus?.let { statusText ->
                    Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            Icons.Filled.CheckCircle, null,
                            Modifier.padding(end = 8.dp).size(16.dp),
                            appColors().iconTint
                        )
                        Text(
                            text = statusText.resolve(LocalContext.current.resources),
                            style = LocalTextStyle.current.copy(
                                color = appColors().textPrimary,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal
                            )
                        )
                    }
                }
                // The cancel status row uses a fixed color for its Warning icon instead of a theme
                // color.
                meetingUIModel.cancelStatus?.let { alertText ->
                    Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            Icons.Filled.Warning, null,
                            Modifier.padding(end = 8.dp).size(16.dp),
                            Color(0xFFCD384B)
                        )
                        Text(
                            text = alertText.resolve(LocalContext.current.resources),
                            style = LocalTextStyle.current.copy(
                                color = appColors().textPrimary,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal
                            )
                        )
                    }
                }
            }
            // The check mark appears only for the selected row, and its 39dp top padding places it
            // lower than the avatar.
            if (isSelected) {
                Icon(Icons.Filled.Check, null, Modifier.padding(top = 39.dp), appColors().accent)
            }
        }
        // The divider sits inside the outer Column, so it is inset by the same 24dp horizontal
        // padding as the content.
        HorizontalDivider(Modifier.padding(top = 16.dp))
    }
}
