/*
 * Passes the captured scale unchanged to both k and n, keeping the two values equal.
 */
package com.zenvonor.hr.announcements.imageviewpager.ui

import o0.A_2
import o0.Q

internal class ImageAttachmentGraphicsLayer(private val scale: Float) : Function1<A_2, Unit> {
    override fun invoke(graphicsLayer: A_2) {
        (graphicsLayer as Q).k(scale)
        graphicsLayer.n(scale)
    }
}
