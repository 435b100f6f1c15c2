/*
 * Keeps the modifier, text resource, style resource, tint and changed bits for the resource-based
 * TextInfoBanner overload. invoke repeats that call with bit 0 of changedFlags forced on before
 * k_2.M, so 2 becomes 3.
 */
package com.zenvonor.hr.ui.compose.atoms

import Ab.p_2
import androidx.compose.runtime.Composer
import W.k_2
import i0.j
import kotlin.jvm.internal.Lambda

/** Restart lambda: recomposes [PrimaryButton.TextInfoBanner] with the captured arguments. */
internal class TextInfoBannerLambda1(
    val modifier: j,
    val textRes: Int,
    val textStyleRes: Int,
    val tint: Long,
    val changedFlags: Int
) : Lambda<Any?>(2), Function2<Composer, Int, Any?> {

    override fun invoke(composer: Composer, flags: Int): Any? {
        PrimaryButton.TextInfoBanner(modifier, textRes, textStyleRes, tint, composer, k_2.M(changedFlags or 1))
        return p_2.a
    }
}
