/*
 * Captures a string-based TextInfoBanner call together with its line spacing and a separate
 * defaultFlags value. invoke sets bit 0 of changedFlags only, so 12 becomes 13, while defaultFlags
 * is forwarded unchanged as the last argument.
 */
package com.zenvonor.hr.ui.compose.atoms

import Ab.p_2
import androidx.compose.runtime.Composer
import W.k_2
import i0.j
import kotlin.jvm.internal.Lambda

/** Restart lambda: recomposes [PrimaryButton.TextInfoBanner] with the captured arguments. */
internal class TextInfoBannerLambda3(
    val modifier: j,
    val text: String,
    val textStyleRes: Int,
    val tint: Long,
    val lineSpacing: Float,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Any?>(2), Function2<Composer, Int, Any?> {

    override fun invoke(composer: Composer, flags: Int): Any? {
        PrimaryButton.TextInfoBanner(modifier, text, textStyleRes, tint, lineSpacing, composer, k_2.M(changedFlags or 1), defaultFlags)
        return p_2.a
    }
}
