/*
 * Stores the scale, modifier and URL of one ShowImageAttachment call and repeats that call on each
 * invoke.
 */
package com.zenvonor.hr.announcements.imageviewpager.ui

import androidx.compose.runtime.Composer
import W.k_2
import i0.j

internal class ImageAttachmentComposable(
    private val scale: Float,
    private val modifier: j,
    private val imageUrl: String,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // changedFlags is ignored; changed with bit 0 set goes through k_2.M.
        ShowImageAttachment(scale, modifier, imageUrl, composer, k_2.M(changed or 1))
    }
}
