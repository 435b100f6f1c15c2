/*
 * Composes one box when invoked with a composer and change flags. A click on the box sends the
 * captured tagState to onTagSelected, and the box is padded with itemPadding. Inside it sits an
 * IconText with addTagIcon and the profile_add_tag string, styled in the accent colour. When the
 * masked flags equal 2 and G() returns true, only U() is called.
 */
package com.zenvonor.hr.expenses.creation

import B0.z_2
import J0.u_2
import N.D_2
import O0.q
import W.P
import W.Y_2
import com.zenvonor.hr.ui.compose.atoms.IconText
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme
import tags.ExpenseTagState

/**
 * Content of a tag card: a clickable box holding the "add tag" label.
 */
internal class TagCardBody(
    val onTagSelected: (ExpenseTagState) -> Unit,
    val tagState: ExpenseTagState,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) != 2 || !(composer as androidx.compose.runtime.Composer).G()) {
            val modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.a
            val clickableModifier: i0.j =
                androidx.compose.foundation.e_2.g(7, { onTagSelected(tagState) }, modifier, false)
            val padding: Float = AppSpacing.itemPadding
            val paddedModifier: i0.j =
                androidx.compose.foundation.layout.a_2.o(clickableModifier, 0.0f, padding, 0.0f, padding, 5)
            val composerImpl = composer as androidx.compose.runtime.Composer
            // Box layout emitted inline: measure policy, node creation, then the box content.
            composerImpl.Z(733328855)
            // The box measure policy is built from i0.a_2.a with false, and the padded click
            // modifier from above becomes the box content modifier.
            val measurePolicy: z_2 = androidx.compose.foundation.layout.e_2.c(i0.a_2.a, false, composerImpl)
            composerImpl.Z(-1323940314)
            val keyHash: Int = composerImpl.P
            val locals: P = composerImpl.p()
            val constructor = androidx.compose.ui.node.d_2.b
            val content = androidx.compose.ui.layout.d_2.h(paddedModifier)
            if (composerImpl.a !is W.c_2) {
                W.k_2.C()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.e_2.n(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.f)
            androidx.compose.runtime.e_2.n(composerImpl, locals, androidx.compose.ui.node.d_2.e)
            val setKeyHash = androidx.compose.ui.node.d_2.i
            if (composerImpl.O || composerImpl.P() != keyHash) {
                Q7.a_2.q(keyHash, composerImpl, keyHash, setKeyHash)
            }
            Q7.a_2.r(0, content, Y_2(composerImpl), composerImpl, 2058660585)
            val label: String = Pb.a_2.L(composerImpl, com.zenvonor.hr.R.string.profile_add_tag)
            // The label takes the .j style from D_2.b, with textAccent as its colour and weight
            // q.b.
            val labelStyle: u_2 = u_2.a(
                D_2.b(composerImpl).j, AppTheme.colors(composerImpl).textAccent, 0L, q.b, null, 0L, null, 0, 0L,
                null, null, 16777210
            )
            // The icon-and-label pair uses labelStartPadding in the first position only, set on
            // the plain modifier rather than on the box's padded one.
            IconText(
                null,
                androidx.compose.foundation.layout.a_2.o(modifier, AppSpacing.labelStartPadding, 0.0f, 0.0f, 0.0f, 14),
                ExpenseTagComposables.addTagIcon, null, null, label, labelStyle, composerImpl, 384, 25
            )
            // Runs after the IconText, so any further box content must go before it.
            Q7.a_2.u(composerImpl, false, true, false, false)
        } else {
            (composer as androidx.compose.runtime.Composer).U()
        }
    }
}
