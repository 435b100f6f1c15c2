package announcement.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import announcements.ui2.hexToEmoji
import coil3.compose.AsyncImage
import com.zenvonor.hr.model.AnnouncementAttachmentModel
import com.zenvonor.hr.model.AnnouncementReactionModel
import com.zenvonor.hr.ui.theme.appColors

/*
 * The small pieces the announcement card and detail composables (AnnouncementUiKt.kt) are made of:
 * topic chip, author row, attachment images, the HTML body and the reaction row, picker and
 * "reacted by" dialog. Written from their calls there.
 */

/** An emoji as the API sends it (a hexadecimal code point) shown as its character. */
internal fun displayEmoji(code: String?): String =
    code?.let { runCatching { it.hexToEmoji() }.getOrDefault(it) } ?: ""

/** The topic chip at the top of an announcement, in the topic's colour. */
@Composable
fun AnnouncementHeader(topic: String, color: Color?) {
    val chipColor = color ?: appColors().primary
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(chipColor.copy(alpha = 0.15f))
            .padding(horizontal = 8.dp, vertical = 2.dp)
    ) {
        Text(topic, style = TextStyle(color = chipColor, fontSize = 12.sp, fontWeight = FontWeight.SemiBold))
    }
}

/** Avatar, name and creation date of the announcement's author. */
@Composable
fun AuthorRow(author: String, createdAt: String, image: String?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(
            model = image,
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(appColors().backgroundSecondary)
        )
        Spacer(Modifier.width(8.dp))
        Column {
            Text(author, style = TextStyle(color = appColors().onSurface, fontSize = 14.sp, fontWeight = FontWeight.SemiBold))
            Text(createdAt, style = TextStyle(color = appColors().textSecondary, fontSize = 12.sp))
        }
    }
}

/** One attachment image; a tap reports it. */
@Composable
fun AttachmentImage(
    url: String,
    contentScale: ContentScale,
    modifier: Modifier,
    onClick: () -> Unit
) {
    AsyncImage(
        model = url,
        contentDescription = null,
        contentScale = contentScale,
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClick() }
    )
}

/** Two attachment previews side by side; a tap reports the image's index. */
@Composable
fun AttachmentRow(
    attachments: List<AnnouncementAttachmentModel>,
    modifier: Modifier,
    onClick: (Int) -> Unit
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        attachments.forEachIndexed { index, attachment ->
            AttachmentImage(
                url = attachment.square ?: attachment.original ?: "",
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(150.dp).testTag("attachment_$index"),
                onClick = { onClick(index) }
            )
        }
    }
}

/** Three or more attachment previews in a horizontally scrolling row; a tap reports the index. */
@Composable
fun AttachmentCarousel(
    attachments: List<AnnouncementAttachmentModel>,
    modifier: Modifier,
    onClick: (Int) -> Unit
) {
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        attachments.forEachIndexed { index, attachment ->
            AttachmentImage(
                url = attachment.square ?: attachment.original ?: "",
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(120.dp).testTag("attachment_$index"),
                onClick = { onClick(index) }
            )
        }
    }
}

/**
 * The announcement's HTML body in a WebView; a tapped link is reported to [onLinkClick] instead of
 * being opened in the view.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun HtmlView(html: String, onLinkClick: (String) -> Unit, modifier: Modifier?) {
    AndroidView(
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        factory = { context ->
            WebView(context).apply {
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        request?.url?.toString()?.let(onLinkClick)
                        return true
                    }
                }
                setBackgroundColor(android.graphics.Color.TRANSPARENT)
            }
        },
        update = { view -> view.loadDataWithBaseURL(null, html, "text/html", "utf-8", null) }
    )
}

/**
 * The reactions an announcement has: each emoji with its number of reactors, the user's own
 * marked. A tap reacts with that emoji (on the user's own reaction: takes it back); a long press
 * reports the reaction (who reacted).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReactionPickerRow(
    reactions: List<AnnouncementReactionModel>?,
    onClick: (String) -> Unit,
    onHold: (AnnouncementReactionModel) -> Unit
) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        reactions.orEmpty().forEach { reaction ->
            val border = if (reaction.isReactionGivenByUser) appColors().primary else appColors().backgroundSecondary
            Row(
                modifier = Modifier
                    .testTag("reaction_${reaction.emoji}")
                    .clip(RoundedCornerShape(12.dp))
                    .border(1.dp, border, RoundedCornerShape(12.dp))
                    .combinedClickable(
                        // A tap on the user's own reaction takes it back (a blank reaction).
                        onClick = { onClick(if (reaction.isReactionGivenByUser) "" else reaction.emoji ?: "") },
                        onLongClick = { onHold(reaction) }
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(displayEmoji(reaction.emoji), style = TextStyle(fontSize = 14.sp))
                Spacer(Modifier.width(4.dp))
                Text(
                    (reaction.reactedBy?.size ?: 0).toString(),
                    style = TextStyle(color = appColors().textSecondary, fontSize = 12.sp)
                )
            }
        }
    }
}

/**
 * The button that opens the emoji choice: the config's emojis the announcement does not have yet;
 * a tap on one reacts with it.
 */
@Composable
fun reactionPicker(
    reactions: List<AnnouncementReactionModel>?,
    onClick: (String) -> Unit,
    emojis: List<String>
) {
    var open by remember { mutableStateOf(false) }
    val reacted = reactions.orEmpty().mapNotNull { it.emoji }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .testTag("add_reaction")
                .clip(RoundedCornerShape(12.dp))
                .border(1.dp, appColors().backgroundSecondary, RoundedCornerShape(12.dp))
                .clickable { open = !open }
                .padding(horizontal = 8.dp, vertical = 4.dp)
        ) {
            Text("+", style = TextStyle(color = appColors().textSecondary, fontSize = 14.sp))
        }
        if (open) {
            Spacer(Modifier.width(6.dp))
            emojis.filter { it !in reacted }.forEach { emoji ->
                Text(
                    displayEmoji(emoji),
                    modifier = Modifier
                        .testTag("emoji_$emoji")
                        .clickable {
                            open = false
                            onClick(emoji)
                        }
                        .padding(horizontal = 4.dp),
                    style = TextStyle(fontSize = 18.sp)
                )
            }
        }
    }
}

/**
 * Who reacted: one tab per reaction (starting at [currentEmoji]) listing its reactors' names.
 */
@Composable
fun ReactedByDialog(
    emojis: List<AnnouncementReactionModel>,
    currentEmoji: Int,
    onDismiss: () -> Unit
) {
    var selected by remember { mutableIntStateOf(currentEmoji.coerceIn(0, (emojis.size - 1).coerceAtLeast(0))) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
        title = {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                emojis.forEachIndexed { index, reaction ->
                    Text(
                        displayEmoji(reaction.emoji) + " " + (reaction.reactedBy?.size ?: 0),
                        modifier = Modifier.clickable { selected = index },
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = if (index == selected) FontWeight.Bold else FontWeight.Normal
                        )
                    )
                }
            }
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                emojis.getOrNull(selected)?.reactedBy.orEmpty().forEach { person ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        AsyncImage(
                            model = person.image,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp).clip(CircleShape)
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(person.full_name ?: "")
                    }
                }
                Spacer(Modifier.height(4.dp))
            }
        }
    )
}
