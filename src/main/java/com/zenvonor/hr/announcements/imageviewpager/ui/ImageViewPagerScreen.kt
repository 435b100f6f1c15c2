/*
 * Shows an announcement's images in a swipeable pager, with a dot indicator and an author row
 * below it. ImageViewPager creates the one PagerState and passes it to ShowImageViewPagerScreen,
 * which draws each page through ShowImageAttachment. ImageViewPager also reads the state's current
 * page to tell ShowDotIndicator which dot to mark. Each image page keeps its own zoom in
 * remembered state, apart from the pager. A null list is handled as an empty one, so the pager
 * then has no pages and no dots appear.
 */
package com.zenvonor.hr.announcements.imageviewpager.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.zenvonor.hr.model.AnnouncementAttachmentModel
import com.zenvonor.hr.model.CreatedByModel
import com.zenvonor.hr.ui.theme.appColors

/*
 * The full-screen image pager of an announcement (ImageViewPagerFragment), written from the
 * recomposition lambdas that call its parts: ShowImageViewPagerScreen, ShowImageAttachment,
 * ShowDotIndicator and CreatedByUserView.
 */

/**
 * The announcement's images, one page each, starting at [selectedPage]; below them a dot per
 * image (the current one marked) and the author with the date.
 */
@Composable
fun ImageViewPager(
    selectedPage: Int,
    list: List<AnnouncementAttachmentModel>?,
    createdBy: CreatedByModel?,
    createdDate: String?,
) {
    // Everything after this line reads attachments, never list, so a null list and an empty list
    // behave the same.
    val attachments = list.orEmpty()
    // The start page is clamped into the valid index range. With 3 images, selectedPage 5 gives 2
    // and -1 gives 0. With no images the upper bound -1 is raised to 0, so the range is 0..0 and
    // the start page is 0. The pager calls pageCount as a lambda, and it returns the size of this
    // attachments list.
    val pagerState = rememberPagerState(
        initialPage = selectedPage.coerceIn(0, (attachments.size - 1).coerceAtLeast(0)),
        pageCount = { attachments.size }
    )
    Column(modifier = Modifier.fillMaxSize().background(appColors().scaffoldBackground)) {
        // weight(1f) gives the pager all the height left over after the dots and the author row
        // are measured.
        ShowImageViewPagerScreen(attachments = attachments, pagerState = pagerState, modifier = Modifier.weight(1f))
        // Reading currentPage here makes this part recompose when the pager's page changes, so the
        // marked dot follows each swipe.
        ShowDotIndicator(count = attachments.size, selected = pagerState.currentPage)
        // The date is passed as name and printed under the author; a null date prints an empty
        // line.
        CreatedByUserView(
            model = createdBy,
            name = createdDate ?: "",
            modifier = Modifier.padding(16.dp)
        )
    }
}

@Composable
fun ShowImageViewPagerScreen(
    attachments: List<AnnouncementAttachmentModel>,
    pagerState: PagerState,
    modifier: Modifier,
) {
    HorizontalPager(state = pagerState, modifier = modifier.fillMaxWidth().testTag("image_pager")) { page ->
        val attachment = attachments[page]
        // Every page starts unzoomed at 1f. The URL prefers large, then original, then square, and
        // is null only when all three are null.
        ShowImageAttachment(
            scale = 1f,
            modifier = Modifier.fillMaxSize(),
            imageUrl = attachment.large ?: attachment.original ?: attachment.square
        )
    }
}

/** One image, zoomable with two fingers (1x to 4x). */
@Composable
fun ShowImageAttachment(scale: Float, modifier: Modifier, imageUrl: String?) {
    // remember has no key, so scale sets only the starting value; a later change to the scale
    // argument does not reset a zoom that is already kept.
    var zoom by remember { mutableFloatStateOf(scale) }
    Box(
        modifier = modifier.pointerInput(Unit) {
            // Each gesture step multiplies the zoom by its factor and then clamps it. For example,
            // at 3.5 a pinch factor of 1.5 gives 5.25, which is stored as 4. Pan, centroid and
            // rotation are ignored. The Unit key keeps one gesture handler for the life of the
            // Box.
            detectTransformGestures { _, _, gestureZoom, _ -> zoom = (zoom * gestureZoom).coerceIn(1f, 4f) }
        },
        contentAlignment = Alignment.Center
    ) {
        // graphicsLayer scales only the drawing; the image's layout size stays the same at any
        // zoom.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(scaleX = zoom, scaleY = zoom)
        )
    }
}

@Composable
fun ShowDotIndicator(count: Int, selected: Int) {
    // With no image or a single one nothing is drawn, not even the vertical padding.
    if (count < 2) return
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        // The selected dot is larger (10dp rather than 8dp) and uses the primary colour. A
        // selected value outside 0 until count marks no dot.
        repeat(count) { index ->
            Box(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(if (index == selected) 10.dp else 8.dp)
                    .clip(CircleShape)
                    .background(if (index == selected) appColors().primary else appColors().textSecondary)
            )
        }
    }
}

/** The author's avatar and name, with [name] (the creation date) under it. */
@Composable
fun CreatedByUserView(model: CreatedByModel?, name: String, modifier: Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(
            model = model?.image,
            contentDescription = null,
            modifier = Modifier.size(32.dp).clip(CircleShape)
        )
        Spacer(Modifier.width(8.dp))
        Column {
            // A null model gives an empty name line and a null image model for the avatar.
            Text(model?.full_name ?: "", style = TextStyle(color = appColors().onSurface, fontSize = 14.sp, fontWeight = FontWeight.SemiBold))
            Text(name, style = TextStyle(color = appColors().textSecondary, fontSize = 12.sp))
        }
    }
}
