@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package announcement.ui

import app.callbacks.EventListener2
import android.text.Html
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.zenvonor.hr.R
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import com.zenvonor.hr.model.AnnouncementReactionModel
import com.zenvonor.hr.ui.theme.appColors
import announcements.ui2.excludeReactedEmojis
import java.time.format.DateTimeFormatter

/**
 * Shows the image attachments of an announcement.
 *
 * Layout rules:
 * - 1 image: the original at full width when [isEditable], else the square preview 150 dp high.
 * - 2 images: a row of two.
 * - 3+ images: a carousel.
 */
@Composable
fun AnnouncementAttachments(
    isEditable: Boolean,
    content: AnnouncementModel,
    onImageClick: (AnnouncementModel, Int) -> Unit
) {
    val attList = content.attachments
    // A null or empty list draws nothing, so a count of 0 never reaches the when.
    if (!attList.isNullOrEmpty()) {
        when (content.attachments!!.count()) {
            1->{
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    val attachment = content.attachments!![0]
                    // A missing URL is still passed on, as an empty string, so the image slot is
                    // always drawn.
                    val url = (if (isEditable) attachment.original else attachment.square) ?: ""
                    AttachmentImage(
                        url = url,
                        contentScale = ContentScale.Crop,
                        modifier = (if (isEditable) Modifier.fillMaxWidth() else Modifier.wrapContentWidth().height(150.dp)).testTag("attachment_0"),
                        onClick = { onImageClick(content, 0) }
                    )
                }

            }
            2->AttachmentRow(content.attachments!!, modifier = Modifier.wrapContentWidth() , onClick = { index -> onImageClick(content, index) })
            in 3..Int.MAX_VALUE -> {
                AttachmentCarousel(content.attachments!!, modifier = Modifier.fillMaxWidth() , onClick = { index -> onImageClick(content, index) })
            }
        }
    }
}

/**
 * Renders a full announcement with topic, author, title, HTML body, attachments, and reactions.
 *
 * The body is shown in an HTML viewer. Reactions are shown if the user may react.
 *
 * Parameters:
 * - content: announcement model containing topic, body, attachments, author info
 * - model: announcement config providing available reactions list
 * - onLinkClick: handles link taps in the HTML body
 * - onImageClick: handles attachment taps
 * - onClick: reaction selection callback
 * - tagManager: tag manager instance for tracking UI events
 * - reactedUsers: reactions keyed by announcement ID
 */
@Composable
fun AnnouncementContent(
    tagManager: EventListener2,
    content: AnnouncementModel,
    model: AnnouncementsConfigModel,
    onClick: (AnnouncementModel, String) -> Unit,
    onImageClick: (AnnouncementModel, Int) -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier,
    reactedUsers: Map<Int?, List<AnnouncementReactionModel>>
) {
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .background(appColors().surface),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Topic header chip at the top.
        AnnouncementHeader(topic = content.topic.title, color = content.topic.color)

        // Author row with avatar, name and date
        val authorName = content.createdBy?.full_name.orEmpty()
        // DateTimeFormatter.ofPattern uses the default locale for the month name, and createdAt
        // must carry hour and minute fields or format throws.
        val dateText = content.createdAt?.let {
            DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm").format(it)
        } ?: ""
        val authorImage = content.createdBy?.image

        AuthorRow(author = authorName, createdAt = dateText, image = authorImage)

        // Main announcement title.
        Text(
            content.title ?: "",
            style = TextStyle(
                color = appColors().onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 21.sp
            )
        )

        val body = (content.body ?: "")
        body.replace("\n", "").replace("<br />", "")
        // The body is inserted into the template as is, so its markup renders under the styles
        // defined here.
        HtmlView(
            html = """
        <!document html>
        <meta charset="utf-8"/>
        <meta name='viewport' content='width=device-width,initial-scale=1,maximum-scale=1'>
        <html>
            <head>
              <style>
                @font-face {
    font-family: 'SF-Pro-Text';
    src: url('file:///android_res/font/roboto_bold.ttf') format('opentype');
    font-weight: 500;
    }
    body {
    font-family: 'SF Pro Text', sans-serif;
    font-weight: 400;
    font-size: 14px;
    margin: 0;
    padding: 0;
    height: 100%;
    overflow: hidden;
    overflow-wrap: anywhere;
    }
    h1 {
    font-size: 28px;
    font-weight: 400;
    margin: 0;
    padding: 0;
    }
    h2 {
    font-size: 22px;
    font-weight: 400;
    margin: 0;
    padding: 0;
    }
    p {
    font-size: 14px;
    line-height: 150%;
    margin: 0;
    padding: 0;
    }
    .mention, .pill {
    background-color: rgba(179, 207, 229, 1);
    border-radius: 5px;
    padding-right: 4px;
    padding-left: 2px;
	line-height: 20px
    }
    a {
    color: rgba(0, 126, 69, 1);
    }

	ol, ul {
    padding-left: 1.5em;
	}

	li {
	font-size: 14px;
	}

    li::before {
    font-size: 14px;
    display: inline-block;
    vertical-align: middle;
    margin-right: 8px;
              </style>
            </head>
            <body>
                  $body    </body>
</html>             """,
            onLinkClick = onLinkClick,
            null
        )


        // Attachments (if any).
        AnnouncementAttachments(isEditable = true, content = content, onImageClick = onImageClick)

        // Reaction section, only if the user may react.
        val canReact = content.permissions?.canReact ?: false
        // Missing permissions count as not allowed to react.
        if(canReact) {
            // Null reactions become an empty list, which leaves no emoji for the picker.
            val emoji = model.reactions ?: emptyList()
            AnnouncementReactions(
                tagManager = tagManager,
                reactedUsers = reactedUsers,
                model = content,
                emojis = emoji,
                onClick = { emojiLabel -> onClick(content, emojiLabel) }
            )
        }
    }
}

/**
 * Renders the existing reactions and the picker for the remaining emojis.
 *
 * Holding a reaction opens a "Reacted By" dialog and sends an analytics tag.
 * The picker is hidden once no emoji is left to react with.
 *
 * Parameters:
 * - model: announcement whose reactions are shown
 * - emojis: available emoji options to offer the user
 * - reactedUsers: reactions keyed by announcement ID
 * - onClick: callback when emoji is selected
 * - tagManager: event tracker for the hold gesture
 */
@Composable
fun AnnouncementReactions(
    tagManager: EventListener2,
    reactedUsers: Map<Int?, List<AnnouncementReactionModel>>,
    model: AnnouncementModel?,
    emojis: List<String>,
    onClick: (String) -> Unit
    ) {
    // rememberSaveable keeps the hold state and the selected index across configuration changes.
    var isHolding by rememberSaveable { mutableStateOf(false) }
    // Index in userReacted of the held reaction; indexOf gives -1 when it is absent, and 0 is used
    // only when userReacted is null.
    var selectedReaction by rememberSaveable { mutableIntStateOf(0) }

    // A null model looks up the null key, which the Int? key type allows.
    val userReacted = reactedUsers[model?.id]
    val unreacted: List<String> = emojis.excludeReactedEmojis(userReacted)
    // The picker is hidden once no emoji remains after excluding those already reacted.
    val hide = unreacted.isEmpty()

    Row(
        modifier = Modifier
            .background(appColors().surface)
            .padding(vertical = 6.dp),
    ) {
        // Existing reactions; holding one opens the list of who reacted.
        ReactionPickerRow(
            reactions = userReacted,
            onClick = { r -> onClick(r) },
            onHold = { reaction ->
                selectedReaction = userReacted?.indexOf(reaction) ?: 0
                isHolding = true
                tagManager.onBundleEnd(null, "announcement_reaction_hold")
            }
        )

        // While a reaction is held, show the dialog listing who reacted.
        if (isHolding) {
            // The dialog needs the reaction list, so nothing is shown without one.
            if (userReacted != null) {
                ReactedByDialog(
                    emojis = userReacted,
                    currentEmoji = selectedReaction,
                    onDismiss = { isHolding = false }
                )
            }
        }

        // Emoji selection, only while some emoji is left to react with.
        if(!hide) reactionPicker( userReacted, onClick, emojis)
    }
}

/**
 * Renders an announcement in the list: topic, author, title, a summary cut at 200 characters
 * with a "read more" link, attachments, reactions and the comment count.
 */
@Composable
fun AnnouncementSummary(
    tagManager: EventListener2,
    model: AnnouncementModel,
    modal: AnnouncementsConfigModel,
    onClick: (AnnouncementModel, String) -> Unit,
    onImageClick: (AnnouncementModel, Int) -> Unit,
    onLinkClick: (AnnouncementModel) -> Unit,
    modifier: Modifier,
    reactedUsers: Map<Int?, List<AnnouncementReactionModel>>,
    commentCount: Int,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(appColors().surface),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Topic chip header.
        AnnouncementHeader(topic = model.topic.title, color = model.topic.color)

        // Author row.
        val authorName = model.createdBy?.full_name.orEmpty()
        val dateText = model.createdAt?.let {
            DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm").format(it)
        } ?: ""
        val image = model.createdBy?.image

        AuthorRow(author = authorName, createdAt = dateText, image = image)

        // Title.
        Text(
            model.title ?: "",
            style = TextStyle(
                color = appColors().onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 21.sp
            )
        )

        // Short summary (strip HTML tags).
        val raw = model.summary ?: ""
        // Compact mode separates blocks by single newlines; toString drops all styling, leaving
        // plain text.
        val summaryText = Html.fromHtml(raw, Html.FROM_HTML_MODE_COMPACT).toString()

        // The first 200 characters are shown; if more follow, a "read more" link is appended.
        val firstLine = summaryText.take(200).trimEnd()
        // Example: a 250-character summary shows its first 200 characters, trailing whitespace
        // trimmed, then "... " and the link; exactly 200 characters get no link. Counts are in
        // UTF-16 chars.
        val secondLine = summaryText.drop(200)

        val summary = buildAnnotatedString {
            append(firstLine)
            if (secondLine.isNotEmpty()) {
                append("... ")
                withStyle(SpanStyle(color = appColors().primary, fontWeight = FontWeight.Bold)) {
                    // Tag and value are both the localized label; onClick ignores the offset, so a
                    // tap anywhere on the text opens the announcement.
                    pushStringAnnotation(
                        stringResource(R.string.announcement_read_more),
                        stringResource(R.string.announcement_read_more)
                    )
                    append(stringResource(R.string.announcement_read_more))
                }
            }
        }
        ClickableText(
            text = summary,
            style = TextStyle(fontSize = 14.sp, lineHeight = 21.sp),
            onClick = { onLinkClick(model) }
        )

        // Attachments preview for the list.
        AnnouncementAttachments(isEditable = false, content = model, onImageClick = onImageClick)

        // Reactions when permission exists.
        val canReact = model.permissions?.canReact ?: false
        if(canReact) {
            val emoji = modal.reactions ?: emptyList()
            AnnouncementReactions(
                tagManager = tagManager,
                reactedUsers = reactedUsers,
                model = model,
                emojis = emoji,
                onClick = { emojiLabel -> onClick(model, emojiLabel) }
            )
        }

        // Comment count, or a "no comments" text.
        if(commentCount > 0){
            // The count is passed twice: once to pick the plural form, once as the format
            // argument.
            Text(
                pluralStringResource(R.plurals.announcements_comments, commentCount, commentCount),
                modifier = Modifier
                    .clickable { onLinkClick(model) }
                    .align(Alignment.End),
                style = TextStyle(color = appColors().accent, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            )
        }else{
            Text(
                stringResource(R.string.announcements_no_comments),
                modifier = Modifier
                    .clickable { onLinkClick(model) }
                    .align(Alignment.End),
                style = TextStyle(color = appColors().textSecondary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            )
        }
    }
}
