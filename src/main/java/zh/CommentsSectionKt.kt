/*
 * Renders an announcement's comment section in Jetpack Compose. CommentsList draws a header with
 * the comment count, then either one CommentItem per comment or an empty-state illustration with
 * two centered messages. CommentItem turns each comment's HTML into plain text and pads every
 * @mention with spaces. After Text lays that text out, CommentItem measures each mention's bounds
 * into remembered state, and a drawBehind modifier paints those bounds as highlight boxes. The
 * same mentions list flows from the list into every item; the rectangles are computed in the
 * layout callback and only read while drawing.
 */
package zh

import android.text.Html
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.zenvonor.hr.R
import com.zenvonor.hr.model.AnnouncementsCommentsCommentsItemModel
import java.time.format.DateTimeFormatter
import com.zenvonor.hr.ui.theme.appColors
import com.zenvonor.hr.ui.theme.appTypography
import typography.sectionTitleStyle

/**
 * Lays out one comment as an avatar beside a rounded bubble holding the author name and text, with
 * the creation time right-aligned underneath; author name, body and date each fall back to an
 * empty string when null.
 */
@Composable
fun CommentItem(
    comment: AnnouncementsCommentsCommentsItemModel, mentions: ArrayList<String>
) {

    Column(horizontalAlignment = Alignment.Start) {

        Row(
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp)
        ) {
            // Circular 40dp avatar loaded from the author's image, with the person icon as the
            // placeholder painter while the image loads.
            AsyncImage(
                model = comment.author?.image,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 8.dp, end = 16.dp)
                    .size(40.dp)
                    .clip(CircleShape),
                placeholder = painterResource(R.drawable.person___solid)
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(appColors().commentBackground, RoundedCornerShape(16.dp))
                    .border(1.dp, appColors().commentBorder, RoundedCornerShape(16.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                // Areas of the mentions in the last text layout, highlighted behind the comment text
                val mentionRects = remember { mutableStateOf(emptyList<Rect>()) }
                // Read here because appColors() is composable and cannot be called inside the
                // drawBehind lambda, which runs during drawing rather than composition.
                val mentionColor = appColors().mentionHighlight

                //Author
                Text(
                    text = comment.author?.fullName ?: "",
                    style = TextStyle(
                        color = appColors().textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 21.sp
                    )
                )


                Spacer(modifier = Modifier.height(4.dp))

                //Comment
                var text = Html.fromHtml(comment.comment ?: "", Html.FROM_HTML_MODE_LEGACY).toString()


                //Handle Mentions
                // One pass with longer names tried first, so a name that is a prefix of another
                // never splits the longer mention; every occurrence gains a space on each side.
                val mentionPattern = mentions.sortedByDescending { it.length }
                    .joinToString("|") { Regex.escape("@$it") }
                // An empty mentions list yields an empty pattern, which as a Regex would match at
                // every position and insert spaces throughout, so the replace is skipped. Example:
                // mentions Ann and Anna give a pattern trying @Anna before @Ann, so 'hi @Anna!'
                // becomes 'hi  @Anna !'.
                if (mentionPattern.isNotEmpty()) {
                    text = Regex(mentionPattern).replace(text) { " ${it.value} " }
                }

                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .drawBehind {
                            // Paints every stored box in the mention colour beneath the glyphs;
                            // with no mentions the list is empty and nothing extra is drawn.
                            mentionRects.value.forEach { rect ->
                                drawRect(color = mentionColor, topLeft = rect.topLeft, size = rect.size)
                            }
                        },
                    onTextLayout = { layoutResult ->
                        val rects = mutableListOf<Rect>()
                        for (mention in mentions) {
                            val tag = "@$mention"
                            // Offsets are searched in the same padded text that is given to Text,
                            // so they match the layout's character indices; each search resumes at
                            // the end of the previous hit, so every non-overlapping occurrence of
                            // the tag is found.
                            var start = text.indexOf(tag)
                            while (start >= 0) {
                                val end = start + tag.length
                                // getPathForRange outlines the glyphs of the range and getBounds
                                // reduces that to one rectangle, so a mention wrapped over two
                                // lines gets a single box spanning both fragments.
                                rects.add(layoutResult.getPathForRange(start, end).getBounds())
                                start = text.indexOf(tag, end)
                            }
                        }
                        mentionRects.value = rects
                    },
                    style = TextStyle(
                        color = appColors().textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 21.sp
                    )
                )
            }

        }

        // Gives a two-digit day, short month name, four-digit year and 24-hour time; the month
        // name follows the default locale.
        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm")
        // A missing creation time shows as an empty line instead of failing.
        val date = comment.createdAt?.let { formatter.format(it) } ?: ""

        //Date
        Text(
            text = date,
            modifier = Modifier
                .align(Alignment.End)
                .padding(bottom = 8.dp),
            style = TextStyle(
                color = appColors().textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 16.sp
            )
        )
    }
}

/**
 * Draws the section background and count header, then either each comment in list order or the
 * empty state.
 */
@Composable
fun CommentsList(
    comments: List<AnnouncementsCommentsCommentsItemModel>, mentions: ArrayList<String>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(appColors().sectionBackground)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The header shows the counter string alone when there are no comments; with three
        // comments it appends ' (3)'.
        Spacer(modifier = Modifier.height(16.dp))

        //Counter
        Text(
            text = stringResource(R.string.announ_detail_comments_counter_empty) +
                    if (comments.isNotEmpty()) " (${comments.size})" else "",
            style = sectionTitleStyle()
        )

        if (comments.isNotEmpty()) {
            //Comments Items
            comments.forEach {
                // Every item receives the same mentions list, so a name is highlighted in any
                // comment whose text contains it.
                CommentItem(comment = it, mentions)
            }
        } else {
            // In the empty state, the 70dp spacers above and below give the illustration and the
            // two centered messages fixed vertical room inside the section.
            Spacer(modifier = Modifier.height(70.dp))
            Image(
                painter = painterResource(id = R.drawable.empty_state_announcements),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(16.dp))

            //no comments title
            Text(
                text = stringResource(R.string.announcements_no_comments),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = sectionTitleStyle()
            )

            Spacer(modifier = Modifier.height(8.dp))

            //no comments desc
            Text(
                text = stringResource(R.string.announ_detail_empty_comments_body),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                fontSize = 14.sp,
                style = appTypography().body.copy(
                    color = appColors().textPrimary, fontWeight = FontWeight.Normal
                )
            )
            Spacer(modifier = Modifier.height(70.dp))

        }
    }
}
