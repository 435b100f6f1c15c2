/*
 * Draws the composable info banner as a full-width outer node holding two children: a fixed-size
 * icon box and a padded box that runs the caller's content lambda. Every node is emitted in the
 * same step order: keyed Z calls, a measure policy, reading the key hash P and the local map p(),
 * the applier check, creating or reusing the node, then applying the policy, the locals and the
 * hash. The captured changed value supplies the bits forwarded to the icon and to the content.
 * ComposableInfoBannerLambda2 captures the same three values so it can call ComposableInfoBanner
 * again.
 */
package com.zenvonor.hr.ui.compose.atoms

import Ab.p_2
import C.I_2
import W.Y_2
import androidx.compose.runtime.Composer
import W.k_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material.A_2
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.AppTheme
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import o0.N_2

/** Body of the composable info banner: an icon box followed by the caller's content. */
internal class ComposableInfoBannerLambda1(
    val changed: Int,
    val tint: Long,
    val content: Function2<*, *, *>
) : Lambda<Any?>(2), Function2<Composer, Int, Any?> {

    /**
     * This is not a constructor parameter, so every instance shows the same drawable and only the
     * tint varies per caller.
     */
    val iconRes: Int = R.drawable.ic_info_blue_24

    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        // Mask 11 keeps bits 0, 1 and 3. When the result is exactly 2 and G() returns true, only
        // U() runs and no nodes are emitted. For flags 6, 6 and 11 = 2, so the G() result decides.
        // For flags 4 the result is 0, so the layout is always built.
        if ((changedFlags and 11) == 2 && (composer as androidx.compose.runtime.Composer).G()) {
            composer.U()
        } else {
            val baseModifier = Modifier.a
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
            // This is computed once and checked again before each of the three nodes. If the
            // composer's a field is not a W.c_2, k_2.C() runs and a NullPointerException is
            // thrown, so the node that follows is not created.
            val hasApplier = composerImpl.a is W.c_2
            if (!hasApplier) {
                k_2.C()
                throw NullPointerException()
            }
            composerImpl.c0()
            // c0() always comes first. Then, when O is true, o receives the shared node factory;
            // otherwise o0() is called instead. All three nodes repeat this exact sequence.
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
            // The key hash is written only when O is true or P() no longer matches the value read
            // before this node, so an unchanged hash causes no write.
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
            val boxMaterializerOf = androidx.compose.ui.layout.d_2.h(iconBoxModifier)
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
            Q7.a_2.r(0, boxMaterializerOf, Y_2(composerImpl), composerImpl, 2058660585)
            val icon = Md.d_2.K(composerImpl, iconRes)
            val iconModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 8f)
            // The icon flags shift changed left by 6, keep bits 10–12 with 7168, then or in 440.
            // For changed = 16: 16 shl 6 = 1024, 1024 and 7168 = 1024, and 1024 or 440 = 1464. The
            // icon gets an empty description and the 8f modifier built just above.
            A_2.a(icon, "", iconModifier, tint, composerImpl, ((changed shl 6) and 7168) or 440, 0)
            Q7.a_2.u(composerImpl, false, true, false, false)

            // Content box
            val padding = androidx.compose.foundation.layout.a_2.l(fillMaxWidth, 16f, 12f)
            composerImpl.Z(733328855)
            val contentMeasurePolicy = androidx.compose.foundation.layout.e_2.c(i0.a_2.a, false, composerImpl)
            composerImpl.Z(-1323940314)
            val contentCompositeKeyHash = composerImpl.P
            val contentCompositionLocalMap = composerImpl.p()
            val contentMaterializerOf = androidx.compose.ui.layout.d_2.h(padding)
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
            androidx.compose.runtime.e_2.n(composerImpl, contentMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.n(composerImpl, contentCompositionLocalMap, setCompositionLocalMap)
            if (composerImpl.O || composerImpl.P() != contentCompositeKeyHash) {
                Q7.a_2.q(contentCompositeKeyHash, composerImpl, contentCompositeKeyHash, setCompositeKeyHash)
            }
            Q7.a_2.r(0, contentMaterializerOf, Y_2(composerImpl), composerImpl, 2058660585)
            // The content lambda receives (changed shr 6) and 14, which moves bits 7–9 of changed
            // down to bits 1–3. For changed = 128: 128 shr 6 = 2, and 2 and 14 = 2.
            A1.c_2.A(content, composerImpl, (changed shr 6) and 14, false, true)
            // This closes the content box with boolean flags that differ from the icon box's
            // close, and two t(false) calls follow. InfoBannerLambda1 ends without those calls, so
            // keep this trailing sequence in step with the nesting above when editing.
            Q7.a_2.u(composerImpl, false, false, false, true)
            composerImpl.t(false)
            composerImpl.t(false)
        }
        return p_2.a
    }
}
