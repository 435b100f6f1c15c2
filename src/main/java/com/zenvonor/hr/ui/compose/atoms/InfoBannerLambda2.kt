/*
 * Keeps the message resource, the changed bits and the tint of one InfoBanner call. invoke ignores
 * its own flags argument and passes changed with bit 0 set, so 6 becomes 7.
 */
package com.zenvonor.hr.ui.compose.atoms

import Ab.p_2
import androidx.compose.runtime.Composer
import W.k_2
import kotlin.jvm.internal.Lambda

/** Restart lambda: recomposes [PrimaryButton.InfoBanner] with the captured arguments. */
internal class InfoBannerLambda2(
    val messageRes: Int,
    val changed: Int,
    val tint: Long
) : Lambda<Any?>(2), Function2<Composer, Int, Any?> {

    override fun invoke(composer: Composer, flags: Int): Any? {
        PrimaryButton.InfoBanner(messageRes, tint, composer, k_2.M(changed or 1))
        return p_2.a
    }
}
