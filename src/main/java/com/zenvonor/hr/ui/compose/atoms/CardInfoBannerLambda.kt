/*
 * Captures an icon resource and the changed bits. invoke ignores its own flags parameter and calls
 * CardInfoBanner with changed or 1, so an even value such as 4 reaches k_2.M as 5.
 */
package com.zenvonor.hr.ui.compose.atoms

import Ab.p_2
import androidx.compose.runtime.Composer
import W.k_2
import kotlin.jvm.internal.Lambda

/** Restart lambda: recomposes [PrimaryButton.CardInfoBanner] with the captured arguments. */
internal class CardInfoBannerLambda(
    val iconRes: Int,
    val changed: Int
) : Lambda<Any?>(2), Function2<Composer, Int, Any?> {

    override fun invoke(composer: Composer, flags: Int): Any? {
        PrimaryButton.CardInfoBanner(iconRes, composer, k_2.M(changed or 1))
        return p_2.a
    }
}
