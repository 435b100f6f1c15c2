/*
 * Draws the info banner as a full-width outer node holding a fixed-size tinted icon box followed
 * by a text element. The text comes from the captured message resource id. Nodes are emitted in
 * the same ordered sequence as in ComposableInfoBannerLambda1, with one shared applier check
 * guarding each creation. Unlike that class, the second child is a text call with its own padding
 * instead of a box running caller content, and the icon receives no modifier.
 */
package com.zenvonor.hr.ui.compose.atoms

import Ab.p_2
import C.I_2
import U0.h_2
import W.Y_2
import androidx.compose.runtime.Composer
import W.k_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material.A_2
import androidx.compose.material.a0_2
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.AppTheme
import kotlin.jvm.internal.Lambda
import o0.N_2

/** Body of the info banner: an icon box followed by the message text. */
internal class InfoBannerLambda1(
    val messageRes: Int,
    val changed: Int,
    val tint: Long
) : Lambda<Any?>(2), Function2<Composer, Int, Any?> {

    /**
     * This is fixed per class rather than passed in, so only messageRes and tint change between
     * banners.
     */
    val iconRes: Int = R.drawable.ic_info_blue_24

    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        // This uses the same skip test: the flag bits masked by 11 must equal 2 and G() must
        // return true. In that case only U() is called and none of the resource lookups below
        // happen.
        if ((changedFlags and 11) == 2 && (composer as androidx.compose.runtime.Composer).G()) {
            composer.U()
        } else {
            val fillMaxWidth = s_2.c
            val composerImpl = composer as androidx.compose.runtime.Composer

            // Outer row
            composerImpl.Z(693286680)
            val measurePolicy = I_2.a(androidx.compose.foundation.layout.c_2.a, i0.a_2.A, composerImpl)
            composerImpl.Z(-1323940314)
            val compositeKeyHash = composerImpl.P
            val compositionLocalMap = composerImpl.p()
            val factory = androidx.compose.ui.node.d_2.b
            val materializerOf = androidx.compose.ui.layout.d_2.h(fillMaxWidth)
            // If the composer's a field is not a W.c_2, k_2.C() runs and a NullPointerException is
            // thrown. The same result is reused before the icon box.
            val hasApplier = composerImpl.a is W.c_2
            if (!hasApplier) {
                k_2.C()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(factory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            androidx.compose.runtime.e_2.n(composerImpl, measurePolicy, setMeasurePolicy)
            val setCompositionLocalMap = androidx.compose.ui.node.d_2.e
            androidx.compose.runtime.e_2.n(composerImpl, compositionLocalMap, setCompositionLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                Q7.a_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            Q7.a_2.r(0, materializerOf, Y_2(composerImpl), composerImpl, 2058660585)

            // Icon box
            val iconBoxModifier = androidx.compose.foundation.e_2.e(s_2.p(s_2.b, 48f), AppTheme.colors(composerImpl).iconBackground, N_2.a_3)
            val boxAlignment = i0.a_2.e
            composerImpl.Z(733328855)
            val boxMeasurePolicy = androidx.compose.foundation.layout.e_2.c(boxAlignment, false, composerImpl)
            composerImpl.Z(-1323940314)
            val boxCompositeKeyHash = composerImpl.P
            val boxCompositionLocalMap = composerImpl.p()
            val localMaterializerOf = androidx.compose.ui.layout.d_2.h(iconBoxModifier)
            if (!hasApplier) {
                k_2.C()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(factory)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.e_2.n(composerImpl, boxMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.n(composerImpl, boxCompositionLocalMap, setCompositionLocalMap)
            if (composerImpl.O || composerImpl.P() != boxCompositeKeyHash) {
                Q7.a_2.q(boxCompositeKeyHash, composerImpl, boxCompositeKeyHash, setCompositeKeyHash)
            }
            Q7.a_2.r(0, localMaterializerOf, Y_2(composerImpl), composerImpl, 2058660585)
            val icon = Md.d_2.K(composerImpl, iconRes)
            // The shift here is 3, against 6 in the composable banner. For changed = 128: 128 shl
            // 3 = 1024, 1024 and 7168 = 1024, and 1024 or 56 = 1080.
            val iconFlags = ((changed shl 3) and 7168) or 56
            // No modifier is passed and the last argument is 4, whereas
            // ComposableInfoBannerLambda1 passes an 8f padded modifier and 0.
            A_2.a(icon, "", null, tint, composerImpl, iconFlags, 4)
            Q7.a_2.u(composerImpl, false, true, false, false)

            // Message text
            val horizontalPadding = 16f
            val verticalPadding = 12f
            // The 16f and 12f pair is passed twice in the same order, giving the same numbers that
            // the composable banner supplies as two values.
            val padding = androidx.compose.foundation.layout.a_2.n(fillMaxWidth, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            // messageRes is resolved through Pb.a_2.L each time this body runs, and the text style
            // comes from Aa.d_2.o.
            val message = Pb.a_2.L(composerImpl, messageRes)
            val textStyle = Aa.d_2.o(composerImpl)
            // The value built from 20 is passed to the text call along with h_2(5).
            val lineHeight = o6.a_2.N(20)
            a0_2.b(message, padding, 0L, 0L, null, null, null, 0L, null, h_2(5), lineHeight, 0, false, 0, 0, null, textStyle, composerImpl, 0, 6, 63996)
            // This closes with the same flags as the icon box's close, and no t(false) calls
            // follow, unlike the composable banner.
            Q7.a_2.u(composerImpl, false, true, false, false)
        }
        return p_2.a
    }
}
