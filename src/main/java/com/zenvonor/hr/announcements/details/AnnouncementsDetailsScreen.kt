/*
 * Shows one announcement, picked by the details view model's announcementId, using state from two
 * view models. The shared AnnouncementsViewModel supplies the loaded announcement, its comments
 * and its reactions. The details view model supplies the comment text, the colleagues who can be
 * mentioned, the suggestions and the posting flag. Three effects keep these in step: they load on
 * a mismatched id, reload once per posted-comment event, and empty the field when the view model's
 * text goes empty. A spinner shows until the matching announcement arrives; then typing, mention
 * picks and posting go back to the details view model.
 */
package com.zenvonor.hr.announcements.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import announcement.comments.CommentsScreen
import announcement.comments.MentionHighlight
import app.callbacks.EventListener2
import com.zenvonor.hr.announcements.AnnouncementsViewModel
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import com.zenvonor.hr.model.CreatedByModel
import com.zenvonor.hr.ui.theme.appColors

/**
 * The announcement details screen (the content DetailsLambda draws): the announcement loaded by
 * the announcements graph's view model, with its comments and reactions, and the comment field
 * of [viewModel]. The announcement is (re)loaded when it is not the one asked for, and again
 * after a comment is posted, so the new comment shows.
 */
@Composable
fun AnnouncementsDetailsScreen(
    viewModel: AnnouncementsDetailsViewModel,
    announcementsViewModel: AnnouncementsViewModel,
    tagManager: EventListener2,
    returnAction: () -> Unit,
    copyAction: (String) -> Unit,
    openBrowser: (String) -> Unit,
    onImageClick: (AnnouncementModel, Int) -> Unit,
) {
    val detail by announcementsViewModel.announcementDetailState.collectAsState()
    val reactions by announcementsViewModel.reactions.observeAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val mentionables by viewModel.mentionables.collectAsState()
    val suggestions by viewModel.selectedMentions.collectAsState()
    val commentPosted by viewModel.commentPostedEvent.collectAsState()
    val commentText by viewModel.commentText.collectAsState()
    // Holds the text plus its selection. It is seeded once from commentText and remembered, so
    // later changes to commentText reach it only through the effects below. onInputComment and
    // insertMention read the cursor from its selection start.
    val textState = remember { mutableStateOf(TextFieldValue(viewModel.commentText.value)) }

    // Keyed on the id, so it runs when the screen first composes. The fetch is skipped when the
    // shared state already holds this announcement; any other announcement, or none, triggers a
    // load.
    LaunchedEffect(viewModel.announcementId) {
        if (detail?.announcement?.id != viewModel.announcementId) {
            announcementsViewModel.fetchAnnouncements(viewModel.announcementId, false)
        }
    }
    // A posted comment: the field is emptied and the announcement reloaded with its comments.
    LaunchedEffect(commentPosted) {
        // Consuming the event means one posted comment causes exactly one clear and one reload,
        // even if the same event object is seen again.
        if (commentPosted?.getContentIfNotHandled() == true) {
            textState.value = TextFieldValue("")
            announcementsViewModel.fetchAnnouncements(viewModel.announcementId, false)
        }
    }
    // When the view model empties its text while the field still shows some, the field is cleared
    // too. An already empty field is left as it is.
    LaunchedEffect(commentText) {
        if (commentText.isEmpty() && textState.value.text.isNotEmpty()) textState.value = TextFieldValue("")
    }

    // A different announcement left in the shared state counts as not loaded. For example, if it
    // holds id 12 while this screen wants 15, current is null and the spinner shows.
    val current = detail?.takeIf { it.announcement.id == viewModel.announcementId }
    if (current == null) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.size(32.dp))
        }
        return
    }
    val announcement = current.announcement
    val people = mentionables.data?.mentionables.orEmpty()
    // The config comes from the navigation arguments, else from the list's loaded config, else an
    // empty default, so it is never null. The reactions map is rekeyed as Int?.
    CommentsScreen(
        tagManager = tagManager,
        map = reactions?.mapKeys { it.key as Int? },
        onActionButtonClick = {},
        content = announcement,
        config = viewModel.config ?: announcementsViewModel.announcementsConfig.value ?: AnnouncementsConfigModel(),
        comments = current.comments?.comments.orEmpty(),
        isLoading = isLoading,
        inputCommentTextFieldValue = textState,
        mentionables = people,
        filteredUserList = suggestions,
        mentionablesAdapter = MentionHighlight(people, appColors().primary),
        onNavigationIconClick = returnAction,
        onCopyLinkClicked = { announcement.url?.let(copyAction) },
        onOpenBrowser = openBrowser,
        onCopyLinkToClipBoard = copyAction,
        onAddReactionClick = { item, emoji ->
            tagManager.onBundleEnd(null, "announcement_reaction_tap")
            announcementsViewModel.updateReactionUI(item.id, emoji)
        },
        onImageClick = onImageClick,
        onInputComment = { text ->
            viewModel.cursorPosition = textState.value.selection.start
            viewModel.mentionInserted = false
            viewModel.updateCommentText(text)
        },
        onPostCommentClick = {
            if (viewModel.commentText.value.isBlank()) viewModel.error.value =
                com.zenvonor.hr.ui.text.ResourceText(com.zenvonor.hr.R.string.announ_add_comment_error)
            else viewModel.postCommentAnnouncement()
        },
        onUserSelected = { user -> insertMention(viewModel, textState, user) },
        resetCommentField = { textState.value = TextFieldValue("") },
    )
}

/**
 * Replaces the text typed after the last "@" before the cursor with the colleague's name and a
 * space, and puts the cursor after it (MentionTextHandler mode 1).
 */
private fun insertMention(
    viewModel: AnnouncementsDetailsViewModel,
    textState: androidx.compose.runtime.MutableState<TextFieldValue>,
    user: CreatedByModel,
) {
    val name = user.full_name ?: ""
    val text = textState.value.text
    // Clamping keeps both substring calls within the text.
    val cursor = textState.value.selection.start.coerceIn(0, text.length)
    // Searching back from cursor - 1 ignores any '@' after the cursor. Example: in "Hi @jo there"
    // with the cursor at 6 and the name Ann, atIndex is 3 and updated is "Hi @Ann  there".
    // newCursor is 3 + 1 + 3 + 1 = 8, right after the inserted space.
    val atIndex = text.lastIndexOf('@', (cursor - 1).coerceAtLeast(0))
    // With no '@' before the cursor, the text, the cursor and both flags stay unchanged.
    if (atIndex == -1) return
    val updated = text.substring(0, atIndex + 1) + "$name " + text.substring(cursor)
    val newCursor = atIndex + 1 + name.length + 1
    // mentionInserted stays set until the next typed change, where onInputComment clears it.
    viewModel.mentionInserted = true
    viewModel.cursorPosition = newCursor
    textState.value = TextFieldValue(updated, TextRange(newCursor))
    viewModel.updateCommentText(updated)
}
