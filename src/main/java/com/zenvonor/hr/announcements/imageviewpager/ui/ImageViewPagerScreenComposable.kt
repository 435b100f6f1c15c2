/*
 * Stores the arguments of one ShowImageViewPagerScreen call and repeats that call on each invoke,
 * narrowing the pager state to e_2.
 */
package com.zenvonor.hr.announcements.imageviewpager.ui

import androidx.compose.runtime.Composer
import W.k_2
import androidx.compose.foundation.pager.d_2
import androidx.compose.foundation.pager.e_2
import com.zenvonor.hr.model.AnnouncementAttachmentModel
import i0.j

internal class ImageViewPagerScreenComposable(
    private val changed: Int,
    private val pagerState: d_2,
    private val modifier: j,
    private val attachments: List<AnnouncementAttachmentModel>
) : Function2<Composer, Int, Unit> {
    /**
     * changedFlags is ignored; the captured changed value with bit 0 set goes through k_2.M.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        ShowImageViewPagerScreen(
            attachments = attachments,
            pagerState = pagerState as e_2,
            modifier = modifier,
            composer,
            k_2.M(changed or 1)
        )
    }

}
