/*
 * Lays out the announcement's attachments as a fixed three-column grid of cropped, rounded square
 * thumbnails. It reports each tap by list position, so the caller can open the full-screen pager
 * at that image.
 */
package com.zenvonor.hr.announcements.imagegallery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.zenvonor.hr.model.AnnouncementAttachmentModel

/**
 * Every image of the announcement as a square thumbnail, three a row; a tap reports the image's
 * index (ImageGalleryFragment then opens the full-screen pager at it).
 */
@Composable
fun GalleryViewPagerPager(
    list: List<AnnouncementAttachmentModel>?,
    onImageClick: (Int) -> Unit,
) {
    // Fixed(3) keeps three columns whatever the screen width. The 8 dp padding and spacing apply
    // both across and down.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A null list draws an empty grid. Each cell shows the first non-null of square, thumbnail
        // and original. The index is the position in the given list, and both the test tag and
        // onImageClick carry it.
        itemsIndexed(list.orEmpty()) { index, attachment ->
            AsyncImage(
                model = attachment.square ?: attachment.thumbnail ?: attachment.original,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .testTag("gallery_image_$index")
                    .clickable { onImageClick(index) }
            )
        }
    }
}
