/*
 * Draws a padded column with a title, then each comment's author line, its text and, when it has a
 * file name, a tappable attachment name, and ends with an add-comment button. Taps only report
 * back through the two callbacks, so the caller decides what opening an attachment or adding a
 * comment does.
 */
package meetings.questions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.themeColors
import meeting.details.ui.Comment
import meeting.details.ui.CommentsUI

/** The meeting's comments (an attachment opens on a tap) and the action that adds one. */
@Composable
fun CommentsSection(comments: CommentsUI, onAttachmentClick: (Comment) -> Unit, onAddComment: () -> Unit) {
    Column(Modifier.padding(horizontal = 16.dp)) {
        Text(stringResource(R.string.meeting_comments_title), fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = themeColors().primaryText)
        // Entries that are not Comment are skipped. With an empty list, or one with no Comment
        // entries, only the title and the button show.
        comments.comments.filterIsInstance<Comment>().forEach { comment ->
            Text("${comment.author.name} - ${comment.author.timestamp}", color = themeColors().secondaryText, fontSize = 13.sp)
            Text(comment.commentData.value, color = themeColors().primaryText)
            // The attachment line appears only when fileName is non-null. The whole Comment, not
            // just its name, is passed to onAttachmentClick.
            comment.commentData.fileName?.let { name ->
                Text(name, modifier = Modifier.clickable { onAttachmentClick(comment) }, color = themeColors().accent)
            }
        }
        TextButton(onClick = onAddComment) { Text(stringResource(R.string.detail_add_comment)) }
    }
}
