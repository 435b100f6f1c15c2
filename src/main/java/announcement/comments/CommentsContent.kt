/*
 * Compose UI for an announcement's comments screen. CommentsScreen keeps local UI state
 * (share-sheet visibility, a preview flag, an attachment Uri), works out from the announcement's
 * permissions whether commenting is allowed, and passes everything to AppScaffold and
 * CommentsBody. Data comes in as parameters, and user events go back out through the lambda
 * callbacks. ShareBottomSheet shows a modal list of two ActionRow entries. ActionRow draws an
 * inset divider above a clickable icon-and-label row.
 */
package announcement.comments

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import com.zenvonor.hr.model.AttachmentPermissionModel
import com.zenvonor.hr.model.AnnouncementReactionModel
import com.zenvonor.hr.model.AnnouncementsCommentsCommentsItemModel
import com.zenvonor.hr.ui.theme.appColors
import androidx.compose.ui.text.input.VisualTransformation
import com.zenvonor.hr.model.CreatedByModel
import app.callbacks.EventListener2
import scaffold.AppScaffold

/**
 * Holds no announcement or comment data of its own. It only wires state and callbacks from the
 * caller into the scaffold, the top-bar slots and the body.
 */
@Composable
fun CommentsScreen(
    tagManager: EventListener2,
    map: Map<Int?, List<AnnouncementReactionModel>>?,
    onActionButtonClick: () -> Unit,
    content: AnnouncementModel,
    config: AnnouncementsConfigModel?,
    comments: List<AnnouncementsCommentsCommentsItemModel>,
    isLoading: Boolean,
    inputCommentTextFieldValue: MutableState<TextFieldValue>,
    mentionables: List<CreatedByModel>,
    filteredUserList: List<CreatedByModel>,
    mentionablesAdapter: VisualTransformation?,
    onNavigationIconClick: () -> Unit,
    onCopyLinkClicked: () -> Unit,
    onOpenBrowser: (String) -> Unit,
    onCopyLinkToClipBoard: (String) -> Unit,
    onAddReactionClick: (AnnouncementModel, String) -> Unit,
    onImageClick: (AnnouncementModel, Int) -> Unit,
    onInputComment: (String) -> Unit,
    onPostCommentClick: () -> Unit,
    onUserSelected: (CreatedByModel) -> Unit,
    resetCommentField: () -> Unit
) {
    // The same MutableState instance goes to both AnnouncementActions and CommentsBody, so a
    // change made by either one is seen by the other.
    val showShareSheet = remember { mutableStateOf(false) }
    // rememberSaveable keeps this flag across configuration changes. The plain remember values on
    // the lines around it start again from false and Uri.EMPTY.
    val previewState = rememberSaveable { mutableStateOf(false) }
    val attachmentUri = remember { mutableStateOf(Uri.EMPTY) }
    val textColor = appColors().textColor
    val permissions: AttachmentPermissionModel? = content.permissions
    // Commenting is allowed only when permissions exist and their comment flag is true. Null
    // permissions give false, and so does a false comment flag.
    val canComment = permissions != null && permissions.comment
    // All arguments are positional, so their order must follow AppScaffold's parameter list.
    // canComment is the seventh argument.
    AppScaffold(
        { AnnouncementTitle(content) },
        false,
        104,
        textColor,
        null,
        false,
        canComment,
        { onCopyLinkClicked() },
        false,
        onNavigationIconClick,
        null,
        { CopyIcon() },
        { AnnouncementActions(content, tagManager, showShareSheet) }
    ) {
        // The arguments are positional, and several of them share a type. showShareSheet and
        // previewState are both MutableState<Boolean>, and onOpenBrowser and onCopyLinkToClipBoard
        // are both (String) -> Unit, so swapping either pair would still compile.
        CommentsBody(
            tagManager,
            content,
            config,
            onAddReactionClick,
            onImageClick,
            previewState,
            map,
            comments,
            mentionables,
            isLoading,
            resetCommentField,
            onInputComment,
            inputCommentTextFieldValue,
            onOpenBrowser,
            onCopyLinkToClipBoard,
            showShareSheet,
            filteredUserList,
            mentionablesAdapter,
            onPostCommentClick,
            onUserSelected,
            attachmentUri
        )
    }
}

@Composable
fun CopyIcon() {
    // The icon has a fixed size of 24dp and takes the theme's surface color as its tint.
    Icon(
        painter = painterResource(R.drawable.copy),
        contentDescription = "",
        modifier = Modifier.size(24.dp),
        tint = appColors().surfaceColor
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareBottomSheet(
    openBrowser: () -> Unit,
    copyLink: () -> Unit,
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded = true opens the sheet straight to full height with no half-height
    // stop. dragHandle = null removes the handle.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = appColors().surfaceColor,
        dragHandle = null
    ) {
        // Each entry runs its action and then closes the sheet
        LazyColumn {
            item {
                ActionRow(R.drawable.link, R.string.open_in_browser) {
                    // The action runs before onDismiss, so it is invoked while the sheet is still
                    // being shown.
                    openBrowser()
                    onDismiss()
                }
            }
            item {
                ActionRow(R.drawable.copy, R.string.copy_link_to_clipboard) {
                    copyLink()
                    onDismiss()
                }
            }
        }
    }
}

/**
 * icon and text are resource ids, a drawable and a string, resolved at composition through
 * painterResource and stringResource.
 */
@Composable
fun ActionRow(
    icon: Int,
    text: Int,
    onClick: () -> Unit
) {
    // The divider is inset by 24dp from the start, matching the inner Row's 24dp padding. Each row
    // draws its own divider, so one appears above every entry, including the first.
    Divider(modifier = Modifier.padding(start = 24.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.padding(24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = appColors().iconColor
            )
            // There is a 16dp gap between the 20dp icon and the label, and the label adds 6dp of
            // padding on every side.
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                text = stringResource(text),
                modifier = Modifier
                    .padding(6.dp)
                    .weight(1f),
                style = TextStyle(
                    color = appColors().textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 21.sp
                )
            )
        }
    }
}
