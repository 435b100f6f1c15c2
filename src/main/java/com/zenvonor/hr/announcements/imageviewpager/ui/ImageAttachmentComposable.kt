package com.zenvonor.hr.announcements.imageviewpager.ui

import W.g_2
import W.k_2
import i0.j

/**
 * Re-invokes ShowImageAttachment with the captured arguments; changedFlags is ignored.
 */
internal class ImageAttachmentComposable(
    private val scale: Float,
    private val modifier: j,
    private val imageUrl: String,
    private val changed: Int
) : Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, changedFlags: Int) {
        ShowImageAttachment(scale, modifier, imageUrl, composer, k_2.M(changed or 1))
    }
}
