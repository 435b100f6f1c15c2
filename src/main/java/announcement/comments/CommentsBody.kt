/*
 * Draws the announcement details screen's title block, its share action and its body: the
 * announcement with reactions, the comment list, the share sheet and, where commenting is allowed,
 * mention suggestions above a comment field with a send button. Every composable here is stateless
 * and works on state it is given. showShareSheet is set to true by AnnouncementActions and cleared
 * by the sheet's dismissal inside CommentsBody. The field's TextFieldValue is written on each edit
 * and its text is passed to onInputComment. MentionHighlight is one VisualTransformation a caller
 * may pass in as mentionablesAdapter to colour known "@name" mentions.
 */
package announcement.comments

import android.net.Uri
import android.text.Html
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import announcement.ui.AnnouncementContent
import announcement.ui.AnnouncementHeader
import app.callbacks.EventListener2
import com.zenvonor.hr.R
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementReactionModel
import com.zenvonor.hr.model.AnnouncementsCommentsCommentsItemModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import com.zenvonor.hr.model.CreatedByModel
import com.zenvonor.hr.ui.theme.appColors
import java.time.format.DateTimeFormatter

/*
 * The parts of the announcement details screen that CommentsScreen (CommentsContent.kt) lays out,
 * written from its calls: the title block, the share action, and the body (the announcement, its
 * comments and the comment field with mention suggestions).
 */

/** The topic chip and the title of the announcement, in the tall top bar. */
@Composable
fun AnnouncementTitle(content: AnnouncementModel) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Any exception thrown while reading topic is treated as having no topic, so the chip is
        // skipped instead of the title block failing.
        val topic = runCatching { content.topic }.getOrNull()
        if (topic != null && topic.title.isNotEmpty()) {
            AnnouncementHeader(topic = topic.title, color = topic.color)
        }
        // A null title shows as empty text, and a long title is cut off after two lines.
        Text(
            content.title ?: "",
            style = TextStyle(color = appColors().surface, fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
            maxLines = 2
        )
    }
}

/** The share action of the top bar (only for an announcement with a link): opens the share sheet. */
@Composable
fun AnnouncementActions(content: AnnouncementModel, tagManager: EventListener2, showShareSheet: MutableState<Boolean>) {
    // Without a link nothing is drawn, so the share sheet cannot be opened for an announcement
    // that has no URL.
    if (content.url.isNullOrEmpty()) return
    Icon(
        painter = painterResource(R.drawable.link),
        contentDescription = stringResource(R.string.open_in_browser),
        tint = appColors().surface,
        modifier = Modifier
            .testTag("announcement_share")
            .padding(8.dp)
            .size(24.dp)
            .clickable {
                // The tap is reported before the flag is set; CommentsBody reads that flag to show
                // ShareBottomSheet.
                tagManager.onBundleEnd(null, "announcement_share_tap")
                showShareSheet.value = true
            }
    )
}

/**
 * Marks every "@Full Name" of a known colleague in the comment field (the mentions the comment
 * will send as pills). The text itself is not changed.
 */
class MentionHighlight(
    private val mentionables: List<CreatedByModel>,
    private val color: Color,
) : VisualTransformation {
    /**
     * Only styles are added and no characters are inserted or removed, so the identity offset
     * mapping returned below stays valid for cursor and selection positions.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text
        val highlighted = buildAnnotatedString {
            append(raw)
            // Null or empty names are skipped, so a bare "@" is never styled. Each name is
            // searched on its own, so when one name is a prefix of another, both ranges get styled
            // and the styles overlap.
            mentionables.mapNotNull { it.full_name?.takeIf(String::isNotEmpty) }.forEach { name ->
                val mention = "@$name"
                // Example: raw "hi @Ann Lee and @Ann Lee" with mention "@Ann Lee" (8 characters)
                // styles 3 until 11. The search then resumes at 11, finds 16 and styles 16 until
                // 24, and the next indexOf returns -1, which ends the loop.
                var from = raw.indexOf(mention)
                while (from >= 0) {
                    addStyle(SpanStyle(color = color, fontWeight = FontWeight.SemiBold), from, from + mention.length)
                    // The search resumes after the end of the match, so two overlapping
                    // occurrences of the same mention are never both styled.
                    from = raw.indexOf(mention, from + mention.length)
                }
            }
        }
        return TransformedText(highlighted, OffsetMapping.Identity)
    }
}

/** One comment: author, date and the text (mention pills shown as their plain "@name"). */
@Composable
fun CommentRow(comment: AnnouncementsCommentsCommentsItemModel) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                comment.author?.fullName ?: "",
                style = TextStyle(color = appColors().onSurface, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            )
            Spacer(Modifier.width(8.dp))
            // A null createdAt shows nothing. ofPattern uses the default locale, so the
            // abbreviated month name follows the device language.
            Text(
                comment.createdAt?.let { DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm").format(it) } ?: "",
                style = TextStyle(color = appColors().textSecondary, fontSize = 12.sp)
            )
        }
        // The HTML is turned into plain text: toString drops the spans, and trim removes the
        // trailing line breaks that paragraph tags leave. A null comment gives an empty line.
        Text(
            Html.fromHtml(comment.comment ?: "", Html.FROM_HTML_MODE_COMPACT).toString().trim(),
            style = TextStyle(color = appColors().onSurface, fontSize = 14.sp, lineHeight = 21.sp)
        )
    }
}

/**
 * The screen's body: the announcement (with its reactions) and its comments in one list, the
 * share sheet when asked for, and, where the user may comment, the suggestions for the mention
 * being typed and the comment field with its send button.
 */
@Composable
fun CommentsBody(
    tagManager: EventListener2,
    content: AnnouncementModel,
    config: AnnouncementsConfigModel?,
    onAddReactionClick: (AnnouncementModel, String) -> Unit,
    onImageClick: (AnnouncementModel, Int) -> Unit,
    previewState: MutableState<Boolean>,
    map: Map<Int?, List<AnnouncementReactionModel>>?,
    comments: List<AnnouncementsCommentsCommentsItemModel>,
    mentionables: List<CreatedByModel>,
    isLoading: Boolean,
    resetCommentField: () -> Unit,
    onInputComment: (String) -> Unit,
    inputCommentTextFieldValue: MutableState<TextFieldValue>,
    onOpenBrowser: (String) -> Unit,
    onCopyLinkToClipBoard: (String) -> Unit,
    showShareSheet: MutableState<Boolean>,
    filteredUserList: List<CreatedByModel>,
    mentionablesAdapter: VisualTransformation?,
    onPostCommentClick: () -> Unit,
    onUserSelected: (CreatedByModel) -> Unit,
    attachmentUri: MutableState<Uri>,
) {
    // A null permissions object or a null comment flag counts as not allowed, which hides both the
    // suggestions and the field.
    val canComment = content.permissions?.comment == true
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the list all the height that is left, which keeps the share sheet and
        // comment rows below it at the bottom.
        LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
            item {
                AnnouncementContent(
                    tagManager = tagManager,
                    content = content,
                    model = config ?: AnnouncementsConfigModel(),
                    onClick = onAddReactionClick,
                    onImageClick = onImageClick,
                    onLinkClick = onOpenBrowser,
                    modifier = Modifier,
                    reactedUsers = map?.takeIf { it.containsKey(content.id) }
                        ?: mapOf<Int?, List<AnnouncementReactionModel>>(content.id to content.reactions.orEmpty())
                )
            }
            item {
                HorizontalDivider(color = appColors().separator)
                // With zero comments the plain no-comments string is shown. Otherwise the count is
                // passed both to choose the plural form and as its format argument, so 3 comments
                // selects the "other" form and prints 3.
                Text(
                    if (comments.isEmpty()) stringResource(R.string.announcements_no_comments)
                    else pluralStringResource(R.plurals.announcements_comments, comments.size, comments.size),
                    modifier = Modifier.padding(16.dp),
                    style = TextStyle(color = appColors().textSecondary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                )
            }
            items(comments) { comment ->
                Column(modifier = Modifier.padding(horizontal = 16.dp)) { CommentRow(comment) }
            }
        }
        // Dismissing the sheet clears the same flag that opened it. Both sheet actions do nothing
        // when the URL is null.
        if (showShareSheet.value) {
            ShareBottomSheet(
                openBrowser = { content.url?.let(onOpenBrowser) },
                copyLink = { content.url?.let(onCopyLinkToClipBoard) },
                onDismiss = { showShareSheet.value = false }
            )
        }
        if (canComment) {
            // Suggestions for the mention being typed, only while the field holds an "@".
            if (filteredUserList.isNotEmpty() && inputCommentTextFieldValue.value.text.contains("@")) {
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    // No more than five suggestions are listed. A tapped user is passed to
                    // onUserSelected, which decides how the field changes.
                    filteredUserList.take(5).forEach { user ->
                        Text(
                            user.full_name ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("mention_${user.id}")
                                .clickable { onUserSelected(user) }
                                .padding(vertical = 8.dp),
                            style = TextStyle(color = appColors().onSurface, fontSize = 14.sp)
                        )
                    }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each edit is first stored in the shared state and then reported as plain text,
                // so the caller filters suggestions against the text just typed. The field is
                // disabled while loading.
                OutlinedTextField(
                    value = inputCommentTextFieldValue.value,
                    onValueChange = { value ->
                        inputCommentTextFieldValue.value = value
                        onInputComment(value.text)
                    },
                    modifier = Modifier.weight(1f).testTag("comment_input"),
                    visualTransformation = mentionablesAdapter ?: VisualTransformation.None,
                    enabled = !isLoading,
                )
                Spacer(Modifier.width(8.dp))
                // While loading, the spinner takes the send button's place, so no further post can
                // be started from this row until loading ends.
                if (isLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp))
                } else {
                    TextButton(
                        onClick = onPostCommentClick,
                        modifier = Modifier.testTag("comment_send")
                    ) {
                        Text(stringResource(R.string.announcement_post_comment))
                    }
                }
            }
        }
    }
}
