/*
 * Builds a modal bottom sheet for writing a comment, with a list of mentionable users shown above
 * the text field. The caller owns the state: the text lives in inputCommentValue, edits are
 * reported through onInputComment, and choosing a user in UserList/UserRow calls onUserSelected.
 * The sheet itself only reads these values. Once the sheet becomes visible, the text field is
 * focused. The send icon posts and then dismisses.
 */
package com.zenvonor.hr.announcements.ui.comments

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.zenvonor.hr.R
import com.zenvonor.hr.model.CreatedByModel
import kotlinx.coroutines.flow.first
import mentions.MentionablesAdapter
import theme.appColors
import typography.bodyTextStyle

/**
 * One mention candidate. The whole row is clickable, but because clickable comes after padding,
 * the padded margin is outside the touch area.
 */
@Composable
fun UserRow(user: CreatedByModel, onUserSelected: (CreatedByModel) -> Unit) {
    Column(horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, bottom = 16.dp)
                .clickable { onUserSelected(user) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar loads asynchronously from user.image; the person placeholder is drawn
            // while it loads.
            AsyncImage(
                model = user.image,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(28.dp)
                    .clip(CircleShape),
                placeholder = painterResource(R.drawable.person___solid)
            )
            // Adds 4dp on each side, giving an 8dp gap on top of the avatar's own 8dp end padding.
            Spacer(modifier = Modifier.padding(horizontal = 4.dp))
            // A null full_name shows an empty label rather than failing.
            Text(
                text = user.full_name ?: "",
                style = bodyTextStyle().copy(fontSize = 17.sp)
            )
        }
    }
}

@Composable
fun UserList(users: List<CreatedByModel>, onUserSelected: (CreatedByModel) -> Unit) {
    // The background is applied after padding, so it fills only the inner area and not the
    // 10dp/16dp margins.
    LazyColumn(
        modifier = Modifier
            .padding(start = 10.dp, top = 16.dp, end = 10.dp)
            .background(appColors().mentionsBackground),
        userScrollEnabled = true,
    ) {
        // No item key is given, so rows are identified by their position in users.
        items(users) { user ->
            UserRow(user = user, onUserSelected = onUserSelected)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowAddCommentBottomSheet(
    mentionables: List<CreatedByModel>,
    inputCommentValue: MutableState<TextFieldValue>,
    mentionablesAdapter: MentionablesAdapter?,
    onInputComment: (TextFieldValue) -> Unit,
    onPostCommentClick: () -> Unit,
    onUserSelected: (CreatedByModel) -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open fully expanded, with no half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Remembered so the same requester survives recompositions; it is attached to the TextField
    // below.
    val focusRequester = remember { FocusRequester() }

    // Focus the comment input as soon as the sheet is shown
    LaunchedEffect(Unit) {
        // The effect runs once when the sheet enters composition, but the sheet's content (with the
        // TextField that attaches focusRequester) composes later in its own window, so it waits
        // until the sheet is shown. Focusing the field also raises the keyboard.
        snapshotFlow { sheetState.isVisible }.first { it }
        focusRequester.requestFocus()
    }

    // Remembered without keys, so ModalBottomSheet keeps receiving the same lambda instance. It
    // calls the onDismiss captured at first composition.
    val onDismissRequest = remember { { onDismiss() } }

    // navigationBarsPadding and imePadding keep the content above the navigation bar and the
    // keyboard. The empty dragHandle slot means no handle is drawn.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier
            .navigationBarsPadding()
            .imePadding()
            .fillMaxWidth(),
        sheetState = sheetState,
        dragHandle = {},
    ) {
        // With an empty list the user list is not composed at all, so the field sits at the top of
        // the sheet.
        if (mentionables.isNotEmpty()) {
            UserList(users = mentionables, onUserSelected = onUserSelected)
        }
        // The field is controlled: it shows inputCommentValue.value and only forwards edits. Typed
        // text appears only if the caller writes it back into that state.
        TextField(
            value = inputCommentValue.value,
            onValueChange = onInputComment,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            trailingIcon = {
                IconButton(onClick = {
                    onPostCommentClick()
                    onDismiss()
                }) {
                    // Clicking the button first calls onPostCommentClick while the text is still
                    // in inputCommentValue, then onDismiss.
                    Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null)
                }
            },
        )
    }
}
