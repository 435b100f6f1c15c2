/*
 * Stateless Compose building blocks for a meeting details screen: a top banner, label and value
 * rows, an options menu, checklists, a sign-off status block and a notes summary. No function here
 * keeps state. Each one reads its data from parameters or UI model objects and reports taps back
 * through the lambdas it receives, so the caller owns every change. The section functions
 * (checklistSection, signOffSection, summarySection) pick strings and visibility from MeetingType,
 * MeetingDetailsStatus and the permissions object. They then hand the drawing to smaller helpers
 * such as checklistGroup, sectionHeader, noteCard and captionWithIcon. Horizontal 24.dp padding is
 * set on each child rather than on the inner section columns, so those columns' tinted backgrounds
 * reach both edges.
 */
package meetings.questions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Checkbox
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.Text as M3Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.meetings.compose.BannerState
import app.meetings.compose.BannerState.BannerVariant
import com.zenvonor.hr.R
import com.zenvonor.hr.meetings.datalayer.service.entities.CheckElement
import com.zenvonor.hr.meetings.feature.details.dataui.MeetingDetailsStatus
import com.zenvonor.hr.meetings.feature.details.dataui.MeetingType
import components.ActionButton
import widgets.SectionDivider
import components.StatusBanner
import widgets.VerticalSpacer
import meeting.details.ui.ChecklistUI
import meeting.details.ui.MeetingDetailsBottomSheetMenuItem
import meeting.details.ui.MeetingDetailsUIModel
import meeting.details.ui.Permissions2 as Permissions
import meeting.details.ui.SignOffUI
import meeting.details.ui.SummaryUI
import com.zenvonor.hr.ui.theme.AppTheme

/**
 * Draws a 16.dp calendar icon followed by a label. The clickable modifier sits on the Row, so a
 * tap on either the icon or the text runs onClick. The null contentDescription marks the icon as
 * decorative for accessibility.
 */
@Composable
fun addToCalendarButton(
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .clickable(
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_expense_calendar),
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp).size(16.dp),
        )
        Text(
            text = "Add to calendar",
            color = AppTheme.colors.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 21.sp,
        )
    }
}


/**
 * One bordered card for a single checklist entry. isEditable only enables or disables the
 * checkbox. Tapping the text calls onItemClick even when isEditable is false.
 */
@Composable
fun checklistItem(
    modifier: Modifier,
    isEditable: Boolean,
    checkItem: CheckElement,
    onItemCheck: (CheckElement) -> Unit,
    onItemClick: (CheckElement) -> Unit
) {
    val border = BorderStroke(1.dp, AppTheme.colors.border)
    // width(IntrinsicSize.Max) sizes the card to its content's widest intrinsic width. The border
    // uses the same medium shape as the Surface, so the outline follows its rounded corners.
    Surface(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .border(border, MaterialTheme.shapes.medium),
        shape = MaterialTheme.shapes.medium,
        color = AppTheme.colors.surface
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // onCheckedChange drops the requested boolean and passes only the element to
            // onItemCheck. The box shows checkItem.completed, so it flips only after the caller
            // supplies an updated element.
            Checkbox(
                checked = checkItem.completed,
                onCheckedChange = {
                    onItemCheck(checkItem)
                },
                enabled = isEditable
            )
            Text(
                text = checkItem.text,
                modifier = Modifier.clickable {
                    onItemClick(checkItem)
                }
            )
        }
    }
}


/**
 * Shows the checklist heading, then two groups on a tinted background: the viewer's own items and
 * the other party's non-private items. MeetingType decides which list counts as the viewer's. For
 * OWN, the assignee list is the viewer's and reviewer items appear as the other side; for THEIRS,
 * the roles swap. The heading text changes once the meeting is COMPLETED.
 */
@Composable
fun checklistSection(
    modifier: Modifier,
    status: MeetingDetailsStatus,
    reviewerName: String,
    checklists: ChecklistUI,
    permissions: Permissions,
    type: MeetingType,
    onItemCheck: (CheckElement) -> Unit,
    assigneeName: String,
    onAddCheckboxItem: () -> Unit,
    onItemClick: (CheckElement) -> Unit
) {
    // filterIsInstance keeps only CheckElement entries from both lists, so nulls or other element
    // types are dropped. The Pair destructures with the assignee list first and the reviewer list
    // second.
    val (assigneeItems, reviewerItems) = checklists.run { assigneeChecklist.filterIsInstance<CheckElement>() to reviewerChecklist.filterIsInstance<CheckElement>() }
    Column(
        modifier = modifier
    ) {
        iconTitleDescription(
            modifier = Modifier.padding(horizontal = 24.dp),
            icon = R.drawable.ease_of_use,
            title = R.string.meeting_detail_checklist_title,
            description = if (status == MeetingDetailsStatus.COMPLETED) R.string.meeting_detail_checklist_description_completed
            else R.string.meeting_details_checklist_description,
        )
        VerticalSpacer(16.dp)
        // Returning from a composable just stops emitting, so the tinted Column below is never
        // drawn. Example: COMPLETED with 0 assignee and 0 reviewer items leaves only the heading
        // and the 16.dp spacer.
        if (status == MeetingDetailsStatus.COMPLETED) {
            if (assigneeItems.isEmpty() && reviewerItems.isEmpty()) {
                return
            }
        }
        // The tinted column spans the full width because only its children carry the 24.dp
        // horizontal padding.
        Column(Modifier.background(Color(0xFFF2F5F6))) {
            val list = when (type) {
                MeetingType.OWN -> assigneeItems
                MeetingType.THEIRS -> reviewerItems
            }
            // Private items of the other party are filtered out. For OWN with reviewer items [a
            // (private), b], only b is listed.
            val publicList = when (type) {
                MeetingType.OWN -> reviewerItems
                MeetingType.THEIRS -> assigneeItems
            }.filter { !it.isPrivate }
            val otherName = when (type) {
                MeetingType.OWN -> reviewerName
                MeetingType.THEIRS -> assigneeName
            }

            VerticalSpacer(16.dp)
            // The viewer's group is hidden only when all three hold: the list is empty, the
            // meeting is COMPLETED, and checklist updates are not permitted. An empty list on an
            // open meeting still shows the header and, with permission, the add button.
            if (!(list.isEmpty() && status == MeetingDetailsStatus.COMPLETED && !permissions.canUpdateChecklist)) {
                checklistGroup(
                    title = stringResource(R.string.meeting_detail_checklist_mine_title),
                    subtitle = if (status != MeetingDetailsStatus.COMPLETED) stringResource(R.string.meeting_details_checkist_item_details_new) else null,
                    showAdd = permissions.canUpdateChecklist,
                    items = list,
                    onItemCheck = onItemCheck,
                    onAddCheckboxItem = onAddCheckboxItem,
                    onItemClick = onItemClick
                )
                VerticalSpacer(24.dp)
            }
            // The other party's group passes showAdd false. checklistGroup also uses showAdd as
            // isEditable, so every checkbox here is disabled, while text taps still reach
            // onItemClick. The group is omitted entirely when no public items remain.
            if (publicList.isNotEmpty()) {
                checklistGroup(
                    title = stringResource(
                        R.string.meeting_detail_checklist_other_title,
                        otherName
                    ),
                    subtitle = if (status != MeetingDetailsStatus.COMPLETED) stringResource(
                        R.string.meeting_detail_checklist_other_description
                    ) else null,
                    showAdd = false,
                    items = publicList,
                    onItemCheck = onItemCheck,
                    onAddCheckboxItem = onAddCheckboxItem,
                    onItemClick = onItemClick
                )
                VerticalSpacer(24.dp)
            }
        }
    }
}


/**
 * Has no layout of its own. It emits the header, items and button straight into the caller's
 * Column and relies on it for vertical stacking. showAdd does double duty: it shows the add button
 * and it enables every item's checkbox.
 */
@Composable
fun checklistGroup(
    title: String,
    subtitle: String?,
    showAdd: Boolean,
    items: List<CheckElement>,
    onItemCheck: (CheckElement) -> Unit,
    onAddCheckboxItem: () -> Unit,
    onItemClick: (CheckElement) -> Unit
) {
    sectionHeader(Modifier.padding(horizontal = 24.dp), title, subtitle)
    VerticalSpacer(16.dp)
    // Each item is followed by an 8.dp gap. An empty list yields just the header, the 16.dp spacer
    // and, when showAdd is true, the add button.
    items.forEach { element ->
        checklistItem(Modifier.padding(horizontal = 24.dp), showAdd, element, onItemCheck, onItemClick)
        VerticalSpacer(8.dp)
    }
    if (showAdd) {
        // The button background uses the same color literal as the tinted column in
        // checklistSection, so it blends into that area.
        ActionButton(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = stringResource(id = R.string.meeting_detail_add_checklist),
            onClick = { onAddCheckboxItem() },
            backgroundColor = Color(0xFFF2F5F6)
        )
    }
}


/**
 * A bold label stacked over a secondary-colored value, both at 14.sp, drawn with the material3
 * Text.
 */
@Composable
fun labelValueText(modifier: Modifier, label: String, value: String) {
    Column(
        modifier = modifier
    ) {
        M3Text(
            text = label,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 21.sp
        )
        M3Text(
            text = value,
            color = AppTheme.colors.textSecondary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp
        )
    }
}


/**
 * Top block of the screen: a status banner chosen by bannerVariant, then the title, the date and,
 * optionally, the calendar button. INFO passes no icon or icon color, leaving those to
 * StatusBanner's defaults. SUCCESS supplies a tick icon tinted with the primary color.
 */
@Composable
fun meetingBanner(
    modifier: Modifier,
    title: String,
    meetingDate: String,
    showButton: Boolean,
    topBannerState: BannerState,
    onAddToCalendarClick: () -> Unit
) {
    val text = topBannerState.message
    Column(
        modifier = modifier
    ) {
        // message.resolve needs Android Resources, taken from LocalContext, so the banner text is
        // resolved during composition.
        val resources = LocalContext.current.resources
        when (topBannerState.bannerVariant) {
            BannerVariant.INFO -> {
                StatusBanner(
                    text = text.resolve(resources),
                    iconSize = 16.dp
                )
            }

            BannerVariant.SUCCESS -> {
                StatusBanner(
                    text = text.resolve(resources),
                    icon = R.drawable.tick_green,
                    iconColor = AppTheme.colors.primary,
                    iconSize = 16.dp
                )
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = title,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = meetingDate,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp
        )
        // When showButton is false, both the 8.dp spacer and the button are left out, so the date
        // is the last element and no gap trails it.
        if (showButton) {
            Spacer(modifier = Modifier.height(8.dp))
            addToCalendarButton(onAddToCalendarClick)
        }
    }
}


/**
 * The caller's modifier comes first and fillMaxWidth is added after it, so any padding the caller
 * gives is applied before the width fill.
 */
@Composable
fun sectionHeader(modifier: Modifier, topText: String, subtitle: String?) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        M3Text(
            text = topText,
            style = LocalTextStyle.current.copy(
                color = AppTheme.colors.textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        )
        // An empty string is treated like null: neither the 8.dp spacer nor the subtitle text is
        // drawn.
        if (!subtitle.isNullOrEmpty()) {
            VerticalSpacer(8.dp)
            M3Text(
                text = subtitle,
                style = LocalTextStyle.current.copy(
                    color = AppTheme.colors.textSecondary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}


/**
 * Shows description and location only when they are non-empty, the assignee only for THEIRS
 * meetings, and the reviewer always. Every row but the last is followed by a divider inset 24.dp
 * at the start. The final divider has no inset, so the block ends with an edge-to-edge line.
 */
@Composable
fun meetingDetailsContent(modifier: Modifier, meetingDetailsUIModel: MeetingDetailsUIModel) {
    Column(
        modifier = modifier.background(AppTheme.colors.background)
    ) {
        meetingDetailsUIModel.description.let { desc ->
            if (desc.isNotEmpty()) {
                labelValueText(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                    label = stringResource(R.string.meeting_schedule_meeting_description),
                    value = desc
                )
                SectionDivider(modifier = Modifier.padding(start = 24.dp))
            }
        }
        meetingDetailsUIModel.location.let { location ->
            if (location.isNotEmpty()) {
                labelValueText(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                    label = stringResource(R.string.meeting_schedule_meeting_location),
                    value = location
                )
                SectionDivider(modifier = Modifier.padding(start = 24.dp))
            }
        }
        if (meetingDetailsUIModel.meetingType == MeetingType.THEIRS) {
            labelValueText(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                label = stringResource(R.string.meeting_schedule_assignee),
                value = meetingDetailsUIModel.assigneeName
            )
            SectionDivider(modifier = Modifier.padding(start = 24.dp))
        }
        labelValueText(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            label = stringResource(R.string.meeting_schedule_reviewer),
            value = meetingDetailsUIModel.reviewerName
        )
        SectionDivider()
    }
}


/**
 * When showMenu is false the LazyColumn is still composed but gets no items. Every row calls the
 * same onContentClick with no argument, so the callback itself does not say which item was tapped.
 */
@Composable
fun optionsMenu(modifier: Modifier, menuItems: List<MeetingDetailsBottomSheetMenuItem>, showMenu: Boolean, onContentClick: () -> Unit) {
    LazyColumn(modifier = modifier) {
        if (showMenu) {
            items(menuItems) { item ->
                infoRow(Modifier, item, onContentClick)
            }
        }
    }
}


/**
 * A full-width clickable row with 24.dp start padding and 14.dp on the other sides. The
 * description line is drawn only when item.description is non-null.
 */
@Composable
fun infoRow(modifier: Modifier, item: MeetingDetailsBottomSheetMenuItem, onClick: () -> Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(start = 24.dp, top = 14.dp, end = 14.dp, bottom = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // size(36.dp) comes before padding(end = 16.dp), so the 16.dp is taken from inside the
        // 36.dp box. That leaves the image 20.dp of width and 36.dp of height.
        Image(
            painter = painterResource(item.icon),
            contentDescription = null,
            modifier = Modifier.size(36.dp).padding(end = 16.dp)
        )
        Column {
            Text(
                text = item.text,
                style = LocalTextStyle.current.copy(
                    color = AppTheme.colors.textSecondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 21.sp
                )
            )
            item.description?.let {
                Text(
                    text = it,
                    style = LocalTextStyle.current.copy(
                        color = AppTheme.colors.textSecondary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 21.sp
                    )
                )
            }
        }
    }
}


/**
 * Takes raw resource ids for the icon, title and description and resolves them here with
 * painterResource and stringResource. The icon row carries 16.dp of bottom padding, which puts a
 * fixed gap before the description.
 */
@Composable
fun iconTitleDescription(
    modifier: Modifier = Modifier,
    icon: Int,
    title: Int,
    description: Int
) {
    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.padding(bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier.padding(end = 16.dp)
            )
            M3Text(
                text = stringResource(title),
                style = LocalTextStyle.current.copy(
                    color = AppTheme.colors.textSecondary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        M3Text(
            text = stringResource(description),
            style = LocalTextStyle.current.copy(
                color = AppTheme.colors.textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 21.sp
            )
        )
    }
}

/**
 * Same layout as iconTitleDescription, but with the awards icon fixed and the texts passed in as
 * ready strings.
 */
@Composable
fun awardTile(
    modifier: Modifier,
    tileText: String,
    descriptionText: String,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.padding(bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_meetings_awards), contentDescription = "",
                modifier = Modifier.padding(end = 16.dp)
            )
            M3Text(
                text = tileText,
                style = LocalTextStyle.current.copy(
                    color = AppTheme.colors.textSecondary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        M3Text(
            text = descriptionText,
            style = LocalTextStyle.current.copy(
                color = AppTheme.colors.textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 21.sp
            )
        )
    }
}

/**
 * Like awardTile, except the description is nullable and the icon row has no bottom padding. The
 * 16.dp gap comes from a spacer added only with a description, so a null description leaves no
 * trailing space.
 */
@Composable
fun optionalTextTile(
    modifier: Modifier,
    tileText: String,
    description: String?,
) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = R.drawable.ic_meetings_awards), contentDescription = "",
                modifier = Modifier.padding(end = 16.dp)
            )

            M3Text(
                text = tileText,
                style = LocalTextStyle.current.copy(
                    color = AppTheme.colors.textSecondary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        if (description != null) {
            VerticalSpacer(16.dp)
            M3Text(
                text = description,
                style = LocalTextStyle.current.copy(
                    color = AppTheme.colors.textSecondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 21.sp
                )
            )
        }
    }
}



/**
 * A full-width row with an icon followed by 13.sp text, used for the sign-off status lines.
 */
@Composable
fun captionWithIcon(modifier: Modifier = Modifier, iconRes: Int, text: String) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id = iconRes), contentDescription = "",
            modifier = Modifier.padding(end = 16.dp)
        )

        Text(
            text = text,
            style = LocalTextStyle.current.copy(
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp
            )
        )
    }
}


/**
 * The section description appears only before completion. Below it come the status lines from
 * signOffStatus and, when canSignOnBehalf is true, a warning text. The PDF button is shown
 * whatever the status or meeting type.
 */
@Composable
fun signOffSection(
    modifier: Modifier,
    signOff: SignOffUI,
    type: MeetingType,
    status: MeetingDetailsStatus,
    onCheckPDFClick: () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        optionalTextTile(
            modifier = Modifier.padding(horizontal = 24.dp),
            tileText = stringResource(R.string.meeting_detail_signoff_title),
            description = if (status != MeetingDetailsStatus.COMPLETED) stringResource(R.string.meeting_detail_signoff_description) else null
        )
        // signOffStatus applies this modifier after its tinted background, so the 16.dp vertical
        // and 24.dp horizontal padding fall inside the tinted area.
        signOffStatus(Modifier.padding(horizontal = 24.dp, vertical = 16.dp), signOff, type)
        if (signOff.canSignOnBehalf) {
            VerticalSpacer(8.dp)
            Text(
                modifier = Modifier.padding(horizontal = 24.dp),
                text = stringResource(R.string.meeting_signoff_ewe_warning_text),
                style = LocalTextStyle.current.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 21.sp
                )
            )
        }
        ActionButton(
            modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
            text = stringResource(id = R.string.meeting_detail_check_pdf),
            onClick = onCheckPDFClick
        )
    }
}


/**
 * Builds up to two status lines, one for the reviewer and one for the assignee. Each line is null
 * when it should not appear.
 */
@Composable
fun signOffStatus(modifier: Modifier, signOff: SignOffUI, type: MeetingType) {
    // For OWN, the reviewer line always appears: a "must sign" text with the reviewer's name until
    // the reviewer signs, then the name and date. For THEIRS, it appears only after the reviewer
    // has signed, with the date. orEmpty turns a missing date into an empty format argument.
    val reviewerText = when (type) {
        MeetingType.OWN -> if (!signOff.hasReviewerSigned)
            stringResource(R.string.meeting_detail_signoff_must, signOff.reviewerName)
        else stringResource(
            R.string.meeting_detail_signoff_other,
            signOff.reviewerName,
            signOff.reviewerSignOffDate.orEmpty()
        )

        MeetingType.THEIRS -> if (signOff.hasReviewerSigned)
            stringResource(
                R.string.meetings_list_you_sign_off,
                signOff.reviewerSignOffDate.orEmpty()
            )
        else null
    }

    // For OWN, the assignee line stays hidden until the reviewer signs. After that it shows a
    // waiting text until the assignee signs, then the assignee's date.
    val assigneeText = when (type) {
        MeetingType.OWN -> if (!signOff.hasReviewerSigned)
            null
        else if (!signOff.hasAssigneeSigned)
            stringResource(R.string.meetings_list_waiting_sign_off)
        else stringResource(
            R.string.meetings_list_you_sign_off,
            signOff.assigneeSignOffDate.orEmpty()
        )

        // For THEIRS, the branches are checked in order. Neither party signed gives null. Assignee
        // not signed with canSignOnBehalf gives the waiting-behalf text with the full name.
        // Assignee not signed otherwise gives the waiting text with the first word of the name, so
        // "First Last" becomes "First". Assignee signed, reviewer signed and signedByName set
        // gives the on-behalf text. Everything else, including assignee signed while the reviewer
        // has not, gives the plain signed text.
        MeetingType.THEIRS -> if (!signOff.hasAssigneeSigned && !signOff.hasReviewerSigned)
            null
        else if (!signOff.hasAssigneeSigned && signOff.canSignOnBehalf)
            stringResource(R.string.meeting_detail_signoff_waiting_behalf, signOff.assigneeName)
        else if (!signOff.hasAssigneeSigned)
            stringResource(
                R.string.meeting_detail_signoff_waiting,
                signOff.assigneeName.split(" ").first()
            )
        else if (signOff.hasReviewerSigned && signOff.signedByName != null)
            stringResource(
                R.string.meeting_detail_signoff_ewe,
                signOff.assigneeName,
                signOff.assigneeSignOffDate.orEmpty()
            )
        else
            stringResource(
                R.string.meeting_detail_signoff_other,
                signOff.assigneeName,
                signOff.assigneeSignOffDate.orEmpty()
            )
    }
    // Icons follow only the signed flags, not the meeting type: a checkbox icon once that party
    // has signed, a clock icon before.
    val reviewerTextIcon =
        if (signOff.hasReviewerSigned) R.drawable.ic_bright_checkbox else R.drawable.ic_clock_solid
    val assigneeTextIcon =
        if (signOff.hasAssigneeSigned) R.drawable.ic_bright_checkbox else R.drawable.ic_clock_solid
    // For THEIRS with no signatures both texts are null, so nothing is drawn, not even the leading
    // spacer.
    if (reviewerText != null || assigneeText != null) {
        VerticalSpacer(16.dp)
        Column(
            modifier = Modifier.background(Color(0xFFF2F5F6)).then(modifier)
        ) {
            if (reviewerText != null) {
                captionWithIcon(iconRes = reviewerTextIcon, text = reviewerText)
            }
            // The 16.dp spacer belongs to the assignee line. It is drawn even when there is no
            // reviewer line, which happens for THEIRS when only the assignee has signed.
            if (assigneeText != null) {
                VerticalSpacer(16.dp)
                captionWithIcon(iconRes = assigneeTextIcon, text = assigneeText)
            }
        }
    }
}


/**
 * A bordered note card. The whole card is the click target, but only when isEditable is true;
 * otherwise taps do nothing.
 */
@Composable
fun noteCard(modifier: Modifier, note: String, isEditable: Boolean, onEditClick: () -> Unit) {
    val border = BorderStroke(1.dp, AppTheme.colors.border)
    Surface(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .border(border, MaterialTheme.shapes.medium)
            .clickable(enabled = isEditable, onClick = onEditClick),
        shape = MaterialTheme.shapes.medium,
        color = AppTheme.colors.surface
    ) {
        Text(
            text = note,
            fontSize = 14.sp,
        )
    }
}


/**
 * Shows the summary heading, then the notes on a background that is white when both notes are
 * empty and tinted otherwise. For OWN, only the public note appears, read-only. For THEIRS, both
 * notes appear, each editable according to its own permission. An add button follows when a note
 * is missing and editing is allowed.
 */
@Composable
fun summarySection(
    modifier: Modifier,
    summary: SummaryUI,
    status: MeetingDetailsStatus,
    type: MeetingType,
    permissions: Permissions,
    onAddNoteClick: () -> Unit,
    onEditPublicClick: () -> Unit,
    onEditPrivateClick: () -> Unit,
) {
    // Destructuring relies on SummaryUI's component1 and component2 order, taking the public note
    // first and the private note second.
    val (publicNote, privateNote) = summary
    val canEditPublic=permissions.canUpdatePublicNotes
    val canEditPrivate=permissions.canUpdatePrivateNotes
    Column(
        modifier = modifier
    ) {
        // Counts null and empty alike. Example: a public note of "" and a null private note give
        // isEmpty true, so the background is white, the empty-state description is used and the
        // 16.dp spacer below the heading is skipped.
        val isEmpty = publicNote.isNullOrEmpty() && privateNote.isNullOrEmpty()
        val topText = when (type) {
            // The regular description is used once there is any note or the meeting is COMPLETED;
            // otherwise each type gets its empty-state variant.
            MeetingType.OWN -> if (!isEmpty || status == MeetingDetailsStatus.COMPLETED)
                R.string.meeting_details_summary_description_asignee
            else R.string.meeting_details_summary_description_empty_asignee
            MeetingType.THEIRS -> if (!isEmpty || status == MeetingDetailsStatus.COMPLETED)
                R.string.meeting_summary_description_employee
            else R.string.meeting_summary_description
        }
        iconTitleDescription(
            modifier = Modifier.padding(horizontal = 24.dp),
            icon = R.drawable.ic_meetings_feedback,
            title = R.string.meeting_summary,
            description = topText
        )
        if (!isEmpty) {
            VerticalSpacer(16.dp)
        }
        // The same color is passed to the add button below, so the button always matches the
        // section background.
        val backgroundColor = if (isEmpty) Color.White else Color(0xFFF2F5F6)
        Column(modifier = Modifier.background(backgroundColor)) {
            // The add button stays while a note is missing and at least one note may be edited
            val showAddButton = (canEditPublic || canEditPrivate) &&
                    (privateNote.isNullOrEmpty() || publicNote.isNullOrEmpty())
            when (type) {
                // These checks test for null, not for empty, so an empty-string note still gets a
                // header and an empty card. For OWN, the card is passed isEditable false and a
                // no-op click. The private note is never shown for OWN.
                MeetingType.OWN -> if (publicNote != null) {
                    VerticalSpacer(16.dp)
                    sectionHeader(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        topText = stringResource(R.string.meeting_details_summary_reviewers_note), subtitle = null
                    )
                    VerticalSpacer(16.dp)
                    noteCard(modifier = Modifier.padding(horizontal = 24.dp), publicNote, false, {})
                }

                MeetingType.THEIRS -> {
                    if (publicNote != null) {
                        VerticalSpacer(16.dp)
                        // The subtitle appears only when the viewer may edit the public note. The
                        // card's clickability follows the same flag.
                        val subTitle=if(canEditPublic)stringResource(R.string.meeting_details_summary_public_subtitle)else null
                        sectionHeader(
                            modifier = Modifier.padding(horizontal = 24.dp),
                            topText = stringResource(R.string.public_meeting_summary), subtitle = subTitle
                        )
                        VerticalSpacer(16.dp)
                        noteCard(modifier = Modifier.padding(horizontal = 24.dp), publicNote, canEditPublic, onEditPublicClick)
                    }

                    if (privateNote != null) {
                        VerticalSpacer(16.dp)
                        // The private note follows the same pattern as the public one, but uses
                        // the private edit permission and onEditPrivateClick.
                        val subTitle=if(canEditPrivate)stringResource(R.string.private_meeting_note_description_new)else null
                        sectionHeader(
                            modifier = Modifier.padding(horizontal = 24.dp),
                            topText = stringResource(R.string.private_meeting_summary),
                            subtitle = subTitle
                        )
                        VerticalSpacer(16.dp)
                        noteCard(modifier = Modifier.padding(horizontal = 24.dp), privateNote, canEditPrivate, onEditPrivateClick)
                    }
                }
            }
            // Example: THEIRS with canEditPublic true, a public note "x" and a null private note
            // shows the button, since one note is missing. Both notes filled hides it.
            if (showAddButton) {
                VerticalSpacer(16.dp)
                ActionButton(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    text = stringResource(id = R.string.add_meeting_summary),
                    onClick = onAddNoteClick,
                    backgroundColor = backgroundColor
                )
            }
            // The trailing 24.dp spacer is inside the background column, so the white or tinted
            // area extends below the last element.
            VerticalSpacer(24.dp)
        }
    }
}
