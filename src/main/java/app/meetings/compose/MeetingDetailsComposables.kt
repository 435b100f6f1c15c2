/*
 * Renders the meeting details screen. MeetingDetailsScreen wraps a BottomSheetScaffold that gets a
 * top banner, top content, a sign-off button and a toolbar, and it passes the scaffold body to
 * MeetingDetailsSectionsContent together with the click callbacks. That content composable reads
 * one MeetingDetailsUIModel and builds a single scrolling column: a header image, the meeting
 * banner, the meeting details, one block for each entry in the sections list, and then the
 * comments. Nothing here holds state. The caller supplies the scroll position through scrollState,
 * and every user action goes back to the caller as a lambda.
 */
package app.meetings.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import com.zenvonor.hr.meetings.feature.details.dataui.MeetingDetailsStatus
import com.zenvonor.hr.meetings.feature.details.datauilogic.MeetingDetailsSections
import meeting.details.ui.MeetingDetailsUIModel
import meeting.details.ui.Comment
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.meetings.datalayer.service.entities.CheckElement
import meetings.questions.checklistSection
import meetings.questions.CommentsSection
import meetingsections.DiscussionTopicsSection
import meetings.questions.meetingBanner
import meetings.questions.meetingDetailsContent
import meetings.questions.summarySection
import meetings.questions.signOffSection
import scaffold.BottomSheetScaffold
import app.utils.ComposeUtils.Companion.getThemeColors
import widgets.SectionDivider
import widgets.VerticalSpacer as VerticalSpace

@Composable
fun MeetingDetailsScreen(
    sections: List<MeetingDetailsSections>,
    modifier: Modifier = Modifier,
    meetingDetailsUIModel: MeetingDetailsUIModel,
    topBannerState: BannerState,
    scrollState: ScrollState,
    onAddToCalendarClick: () -> Unit,
    onQuestionClick: (String, Int) -> Unit,
    onQuestionEditClick: (IEditableField.Text, Int) -> Unit,
    onNavigationIconClick: () -> Unit,
    onItemCheck: (CheckElement) -> Unit,
    onAddCheckboxItem: () -> Unit,
    onItemClick: (CheckElement) -> Unit,
    onMenuClick: () -> Unit,
    onAddNoteClick: () -> Unit,
    onSignOffClick: () -> Unit,
    onEditPublicClick: () -> Unit,
    onEditPrivateClick: () -> Unit,
    onAttachmentClick: (Comment) -> Unit,
    onAddComment: () -> Unit,
    onPDFClick: () -> Unit
) {
    val components = getThemeColors()
    // The toolbar action shows when either sign-off permission is true. When both are false, the
    // menu is hidden and onMenuClick cannot be reached from the toolbar. The sign-off button in
    // bottomContent still receives the model and can decide for itself whether to appear.
    BottomSheetScaffold(
        topBanner = { MeetingDetailsTopBannerLambda(meetingDetailsUIModel) },
        borderColor = components.contentVisibility,
        style = { MeetingDetailsStyles.toolbarStyle() },
        showToolbarAction = meetingDetailsUIModel.permissions.canSignOff ||
            meetingDetailsUIModel.permissions.canSignOffOnBehalfOfEmployee,
        toolbarAction = { onMenuClick() },
        onToolbarNavigationIconClick = onNavigationIconClick,
        topContent = { MeetingDetailsTopContent(meetingDetailsUIModel) },
        bottomContent = { MeetingDetailsSignOffButton(meetingDetailsUIModel, onSignOffClick) },
        content = {
            MeetingDetailsSectionsContent(
                sections = sections,
                scrollState = scrollState,
                topBannerState = topBannerState,
                onQuestionClick = onQuestionClick,
                onQuestionEditClick = onQuestionEditClick,
                meetingDetailsUIModel = meetingDetailsUIModel,
                onAddToCalendarClick = onAddToCalendarClick,
                onItemCheck = onItemCheck,
                onAddCheckboxItem = onAddCheckboxItem,
                onItemClick = onItemClick,
                onAddNoteClick = onAddNoteClick,
                onEditPublicClick = onEditPublicClick,
                onEditPrivateClick = onEditPrivateClick,
                onAttachmentClick = onAttachmentClick,
                onAddComment = onAddComment,
                onPDFClick = onPDFClick
            )
        }
    )
}

/**
 * The sections list decides which optional blocks appear and in what order. For example, passing
 * NOTES_SECTION before AGENDA_SECTION renders the notes first. A duplicated entry renders its
 * block twice. An empty list still shows the header image, banner, details and comments.
 */
@Composable
fun MeetingDetailsSectionsContent(
    sections: List<MeetingDetailsSections>,
    scrollState: ScrollState,
    topBannerState: BannerState,
    onQuestionClick: (String, Int) -> Unit,
    onQuestionEditClick: (IEditableField.Text, Int) -> Unit,
    meetingDetailsUIModel: MeetingDetailsUIModel,
    onAddToCalendarClick: () -> Unit,
    onItemCheck: (CheckElement) -> Unit,
    onAddCheckboxItem: () -> Unit,
    onItemClick: (CheckElement) -> Unit,
    onAddNoteClick: () -> Unit,
    onEditPublicClick: () -> Unit,
    onEditPrivateClick: () -> Unit,
    onAttachmentClick: (Comment) -> Unit,
    onAddComment: () -> Unit,
    onPDFClick: () -> Unit
) {
    // These model fields are copied into locals because more than one section branch below uses
    // them.
    val discussionTopics = meetingDetailsUIModel.discussionTopics
    val assigneeName = meetingDetailsUIModel.assigneeName
    val reviewerName = meetingDetailsUIModel.reviewerName
    val permissions = meetingDetailsUIModel.permissions
    val meetingType = meetingDetailsUIModel.meetingType
    val status = meetingDetailsUIModel.status

    // The caller's scrollState drives verticalScroll, so the caller can read or keep the scroll
    // position. The header, every section and the comments all scroll together as one column.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .background(getThemeColors().surface)
    ) {
        // Header image
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(230.dp)
                .background(getThemeColors().contentVisibility)
        ) {
            // The Box gives the image a fixed 230dp height. ContentScale.Crop fills the full width
            // and trims whatever overflows that height.
            Image(
                painter = painterResource(R.drawable.ic_community_work),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
        }
        // The add-to-calendar flag is true only when the status is UPCOMING. The date line fills
        // the meetings_list_date resource with the formatted start date and start time, in that
        // order.
        meetingBanner(
            Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp),
            meetingDetailsUIModel.title,
            stringResource(R.string.meetings_list_date, meetingDetailsUIModel.startDateFormatted, meetingDetailsUIModel.startTimeFormatted),
            status == MeetingDetailsStatus.UPCOMING,
            topBannerState,
            onAddToCalendarClick
        )
        SectionDivider()
        meetingDetailsContent(Modifier, meetingDetailsUIModel = meetingDetailsUIModel)
        // The when covers the four section values handled here. Each branch adds its own spacing
        // and closing divider, so the blocks stay visually separate whatever order they come in.
        sections.forEach { section ->
            when (section) {
                MeetingDetailsSections.AGENDA_SECTION -> {
                    // When there are no discussions, the agenda block is skipped together with its
                    // divider. This avoids two dividers appearing back to back.
                    if (discussionTopics.discussions.isNotEmpty()) {
                        DiscussionTopicsSection(
                            discussionTopics = discussionTopics,
                            status = status,
                            meetingType = meetingType,
                            assigneeName = assigneeName,
                            reviewerName = reviewerName,
                            onQuestionClick = onQuestionClick,
                            onQuestionEditClick = onQuestionEditClick
                        )
                        SectionDivider()
                    }
                }

                // Unlike the agenda, this block renders whenever it is in the list, even if the
                // checklists are empty. It gets a 32dp spacer above it and a divider below it.
                MeetingDetailsSections.WHAT_NEXT_SECTION -> {
                    VerticalSpace(32.dp)
                    checklistSection(Modifier,
                        status = status,
                        reviewerName = reviewerName,
                        checklists = meetingDetailsUIModel.checklists,
                        permissions = permissions,
                        type = meetingType,
                        onItemCheck = onItemCheck,
                        assigneeName = assigneeName,
                        onAddCheckboxItem = onAddCheckboxItem,
                        onItemClick = onItemClick
                    )
                    SectionDivider()
                }

                // The notes block renders whenever it is listed. The summary and the three note
                // callbacks are passed through unchanged, so any decisions about adding or editing
                // notes are made inside summarySection.
                MeetingDetailsSections.NOTES_SECTION -> {
                    VerticalSpace(32.dp)
                    summarySection(Modifier,
                        summary = meetingDetailsUIModel.summary,
                        status = status,
                        type = meetingType,
                        permissions = permissions,
                        onAddNoteClick = onAddNoteClick,
                        onEditPublicClick = onEditPublicClick,
                        onEditPrivateClick = onEditPrivateClick
                    )
                    SectionDivider()
                }

                // The sign-off block gets an extra 24dp spacer before its divider, which the other
                // sections do not. onPDFClick is passed in under the name onCheckPDFClick.
                MeetingDetailsSections.SIGN_OFF_SECTION -> {
                    VerticalSpace(32.dp)
                    signOffSection(Modifier,
                        signOff = meetingDetailsUIModel.signOff,
                        type = meetingType,
                        status = status,
                        onCheckPDFClick = onPDFClick
                    )
                    VerticalSpace(24.dp)
                    SectionDivider()
                }
            }
        }

        // The comments always render after all the listed sections, whatever the sections list
        // contains. They are preceded by the same 32dp spacing the other sections use.
        VerticalSpace(32.dp)
        CommentsSection(
            comments = meetingDetailsUIModel.comments,
            onAttachmentClick = onAttachmentClick,
            onAddComment = onAddComment
        )
        // A 24dp spacer at the end of the column keeps the last comment off the bottom edge when
        // the column is scrolled all the way down.
        VerticalSpace(24.dp)
    }
}
