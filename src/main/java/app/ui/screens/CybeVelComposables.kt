/*
 * Builds a full-screen meeting summary sheet from a nullable UI model. The sheet header is an
 * image with a title under it. When the model is present, the body lists the start date, duration
 * and location as labeled card rows. Next comes a creator row whose form depends on the meeting
 * type, then an attendee heading and one row per attendee. The two labeled-row helpers use
 * identical text styling and differ only in the circular photo icon and its end spacing.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.FullScreenSheet
import app.compose.UrlImage
import app.config2.FlexiCellContent
import app.util2.UiHelpers
import app.util3.UiUtils
import app.utils.ComposeUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.meetings.feature.create.summary.CybeVelScreenState
import com.zenvonor.hr.meetings.feature.list.MeetingType
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import cybevel.CybeVelUIModel

/**
 * Centred header stacking a 150 dp image, an 8 dp gap and a bold 16 sp title. The image has a null
 * content description, so accessibility services treat it as decorative.
 */
@Composable
@Preview
fun summaryImageHeader() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(
                id = R.drawable.switch_to_sage__over_light
            ),
            contentDescription = null,
            modifier = Modifier.size(150.dp)
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.meeting_summary_image_header_title),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp
        )
    }
}

/**
 * Single card row with a label and a value and no icon, so the icon end padding is zero. Both text
 * styles use the same theme colour and 21 sp line height and differ only in size (13 vs 14 sp) and
 * weight. The value gets Int.MAX_VALUE as its line limit, so line count does not cut it short.
 */
@Composable
fun labeledText(
    label: ResourceText?,
    value: IText
) {
    UiHelpers.listItemCard(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
        slot = FlexiCellContent(
            label = label,
            title = value
        ),
        styling = UiUtils.buildDatePickerStyle(
            infoTextStyle = LocalTextStyle.current.copy(
                color = ComposeUtils.getThemeColors().contentVisibility,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 21.sp
            ),
            valueTextStyle = LocalTextStyle.current.copy(
                color = ComposeUtils.getThemeColors().contentVisibility,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 21.sp
            ),
            valueMaxLines = Int.MAX_VALUE,
            iconEndPadding = 0.dp
        )
    )
}

/**
 * Same row and styling as labeledText, plus a photo loaded from photoUrl and shown as the icon.
 */
@Composable
fun labeledTextWithBadge(
    label: ResourceText?,
    value: IText,
    photoUrl: String?
) {
    // Shared between the badge's own end padding and the style's icon spacing
    val iconPadding = 8.dp
    // Modifier order matters here: the end padding is applied before size and clip. The image is
    // therefore a 32 dp circle with 8 dp of space outside it, 40 dp wide in total, and the padding
    // is not clipped away.
    UiHelpers.listItemCard(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
        slot = FlexiCellContent(
            label = label,
            title = value,
            iconComposable = UrlImage(
                modifier = Modifier
                    .padding(end = iconPadding)
                    .size(32.dp)
                    .clip(CircleShape),
                imageUrl = photoUrl
            )
        ),
        styling = UiUtils.buildDatePickerStyle(
            infoTextStyle = LocalTextStyle.current.copy(
                color = ComposeUtils.getThemeColors().contentVisibility,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 21.sp
            ),
            valueTextStyle = LocalTextStyle.current.copy(
                color = ComposeUtils.getThemeColors().contentVisibility,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 21.sp
            ),
            valueMaxLines = Int.MAX_VALUE,
            iconEndPadding = iconPadding
        )
    )
}

/**
 * Top-level summary sheet. Back handling is a no-op and the footer and title slots are empty, so
 * closing is the only action wired to the caller.
 */
@Composable
fun cybeVelScreen(
    meetingsScreenState: CybeVelScreenState,
    uiModel: CybeVelUIModel?,
    meetingType: MeetingType,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit
) {

    // The sheet background reuses the contentVisibility theme colour that the row text styles also
    // use.
    val backgroundColor = ComposeUtils.getThemeColors().contentVisibility
    // remember keeps one no-op lambda instance, so the sheet gets the same onBackClick on every
    // recomposition.
    val onBackClick: () -> Unit = remember { {} }

    FullScreenSheet(
        header = {
            summaryImageHeader()
        },
        backgroundColor = backgroundColor,
        title = {},
        onCloseClick = onCloseClick,
        onBackClick = onBackClick,
        footer = {},
        content = {
            if (uiModel != null) {
                // Rendered only when uiModel is non-null; otherwise the sheet shows just its
                // header. The 16 dp spacing applies between every child, including the attendee
                // heading and each attendee row.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top)
                ) {

                    labeledText(
                        label = resourceText(resId = R.string.start_date),
                        value = uiModel.startDateText.textVal
                    )
                    labeledText(
                        label = resourceText(resId = R.string.duration),
                        value = uiModel.durationText.textVal
                    )
                    labeledText(
                        label = resourceText(resId = R.string.location),
                        value = uiModel.locationText.textVal
                    )

                    // The creator field is shown differently per type. INTERNAL shows the name
                    // with the creator photo under the meeting leader label. INGRESS shows the
                    // same createdByNameText as plain text under the host email label. Any other
                    // type adds no creator row.
                    when (meetingType) {
                        MeetingType.INTERNAL -> {
                            labeledTextWithBadge(
                                label = resourceText(resId = R.string.meeting_leader),
                                value = uiModel.createdByNameText.textVal,
                                photoUrl = uiModel.createdByPhotoUrl
                            )
                        }
                        MeetingType.INGRESS -> {
                            labeledText(
                                label = resourceText(resId = R.string.host_email),
                                value = uiModel.createdByNameText.textVal
                            )
                        }
                        else -> {
                        }
                    }

                    // The heading and list are skipped entirely for an empty attendee list.
                    // Otherwise the count is appended to the localized title; for example, three
                    // attendees give the title followed by " (3)".
                    if (uiModel.attendees.isNotEmpty()) {
                        Text(
                            text = stringResource(R.string.title_attendees) + " (${uiModel.attendees.size})",
                            style = TextStyle(
                                fontSize = 12.sp,
                                lineHeight = 14.sp,
                                color = ComposeUtils.getThemeColors().overLine
                            ),
                            modifier = Modifier.padding(start = 16.dp)
                        )
                        // One full-width row per attendee in list order, with title and subtitle,
                        // no action composable and no divider. Visual separation comes only from
                        // the column spacing.
                        uiModel.attendees.forEach { attendee ->
                            attendeesListItem(
                                modifier = Modifier.fillMaxWidth(),
                                itemSlot = FlexiCellContent(
                                    title = attendee.title,
                                    subTitle = attendee.subTitle,
                                    actionComposable = null
                                ),
                                shouldAddDivider = false
                            )
                        }
                    }
                }
            }
        }
    )
}
