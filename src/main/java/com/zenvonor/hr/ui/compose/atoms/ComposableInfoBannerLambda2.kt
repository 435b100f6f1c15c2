/*
 * Stores the tint, the content and the changed bits from one ComposableInfoBanner call. invoke
 * ignores the flags it receives and gives k_2.M the stored changed value with bit 0 forced on, so
 * 8 becomes 9.
 */
package com.zenvonor.hr.ui.compose.atoms

import Ab.p_2
import androidx.compose.runtime.Composer
import W.k_2
import kotlin.jvm.internal.Lambda

/** Restart lambda: recomposes [PrimaryButton.ComposableInfoBanner] with the captured arguments. */
internal class ComposableInfoBannerLambda2(
    val changed: Int,
    val tint: Long,
    val content: Function2<*, *, *>
) : Lambda<Any?>(2), Function2<Composer, Int, Any?> {

    override fun invoke(composer: Composer, flags: Int): Any? {
        PrimaryButton.ComposableInfoBanner(tint, content, composer, k_2.M(changed or 1))
        return p_2.a
    }
}
