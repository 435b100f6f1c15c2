/*
 * Composes one pager page, picking a target scale of 1 or 0.75 from the page index and the pager
 * state, passing it through b_2.b and drawing the page's attachment at the resulting scale.
 */
package com.zenvonor.hr.announcements.imageviewpager.ui

import androidx.compose.runtime.Composer
import androidx.compose.animation.core.b_2
import androidx.compose.foundation.pager.d_2
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import com.zenvonor.hr.model.AnnouncementAttachmentModel
import i0.j

internal class ImageViewPagerScreenPager(
    private val changed: Int,
    private val pagerState: d_2,
    private val modifier: j,
    private val attachments: List<AnnouncementAttachmentModel?>
) : Function4<H.j, Int, Composer, Int, Unit> {
    override fun invoke(
        pagerScope: H.j,
        page: Int,
        composer: Composer,
        changedFlags: Int
    ) {
        // With d at 3, page 3 gives a pageDistance of 0 and so gets full scale only when the float
        // state is 0; page 4 gives -1 and needs the float state at 1.
        val pageDistance = ((pagerState.e.d as ParcelableSnapshotMutableIntState).g() - page).toFloat()
        // The page at the current scroll position is shown at full size, every other page smaller
        val pageOffset = (b_2.b(
            if ((pagerState.e.e as ParcelableSnapshotMutableFloatState).g() + pageDistance == 0F) 1F else .75f,
            x.a_2.i(300, 0, null, 6),
            composer,
            48
        ).value as Number).toFloat()
        // A null attachment or a null original gives an empty URL; changed shr 3 and 112 turns 896
        // into 112.
        ShowImageAttachment(
            scale = pageOffset,
            modifier = modifier,
            imageUrl = attachments[page]?.original ?: "",
            composer = composer,
            changed = changed shr 3 and 112
        )
    }

}
