/*
 * Composes one row when invoked with a composer and change flags: a dismiss icon button, the tag's
 * title and a clickable add label, followed by one more call after the row closes. Both click
 * handlers are stored in the composer and rebuilt only when their callback changes, so the same
 * lambda instance is passed on while onDismiss and onConfirm stay the same. The title and the add
 * label share the header text size but use different font weights, and both are drawn in
 * textPrimary.
 */
package com.zenvonor.hr.expenses.creation

import B0.z_2
import C.I_2
import C.K_2
import J0.u_2
import O0.q
import W.D_2
import W.P
import W.Y_2
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.s_2
import androidx.compose.material.a0_2
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme
import tags.ExpenseTagState

/**
 * Header row of the add-tag sheet: a dismiss icon button, the tag title and an "add" action.
 */
internal class AddTagSheetBody(
    val onDismiss: () -> Unit,
    changed: Int,
    val tagState: ExpenseTagState,
    val onConfirm: () -> Unit,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The row is emitted unless the masked change flags equal 2 and composer.G() returns true;
        // only in that case is U() called and nothing is drawn.
        if ((changed and 0xb) != 2 || !(composer as androidx.compose.runtime.Composer).G()) {
            val arrangement: C.d_2 = androidx.compose.foundation.layout.c_2.g
            val alignment: i0.d_2 = i0.a_2.B
            val modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.a
            val rowModifier: i0.j =
                androidx.compose.foundation.layout.a_2.f(s_2.c(modifier, 1.0f), IntrinsicSize.Max)
            val composerImpl = composer as androidx.compose.runtime.Composer
            // Row layout emitted inline: measure policy, node creation, then the row content.
            composerImpl.Z(693286680)
            val measurePolicy: z_2 = I_2.a(arrangement, alignment, composerImpl)
            composerImpl.Z(-1323940314)
            val keyHash: Int = composerImpl.P
            val locals: P = composerImpl.p()
            val constructor = androidx.compose.ui.node.d_2.b
            val content = androidx.compose.ui.layout.d_2.h(rowModifier)
            // When composerImpl.a is not a W.c_2, W.k_2.C() runs before c0() and node creation.
            if (composerImpl.a !is W.c_2) {
                W.k_2.C()
            }
            composerImpl.c0()
            // O picks the branch: when it is true a node is created from the constructor,
            // otherwise o0() is called.
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.e_2.n(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.f)
            androidx.compose.runtime.e_2.n(composerImpl, locals, androidx.compose.ui.node.d_2.e)
            val setKeyHash = androidx.compose.ui.node.d_2.i
            // The key hash read earlier is written again only when O is true or the value from P()
            // no longer matches it.
            if (composerImpl.O || composerImpl.P() != keyHash) {
                Q7.a_2.q(keyHash, composerImpl, keyHash, setKeyHash)
            }
            Q7.a_2.r(0, content, Y_2(composerImpl), composerImpl, 2058660585)
            val rowScope: K_2 = K_2.a

            // Click handler remembered per onDismiss instance.
            composerImpl.Z(1157296644)
            val dismiss = onDismiss
            val dismissChanged: Boolean = composerImpl.g(dismiss)
            var dismissClick: Any? = composerImpl.P()
            val empty: D_2 = W.f_2.a
            // A new lambda is built and stored with l0 only when g reports that dismiss changed or
            // the stored value equals W.f_2.a; otherwise the stored lambda is reused.
            if (dismissChanged || dismissClick == empty) {
                dismissClick = { dismiss() }
                composerImpl.l0(dismissClick)
            }
            composerImpl.t(false)
            androidx.compose.material.z_2.a(
                dismissClick as () -> Unit, rowScope.a(modifier, 1.0f, false), false, null,
                ExpenseTagComposables.dismissIcon, composerImpl, 24576, 12
            )

            // Custom tags show their own name, others a localized name looked up by key.
            composerImpl.Z(2100998990)
            val tag = tagState
            val title: String =
                if (tag.isCustom) {
                    // A custom tag with a null customName shows an empty title.
                    tag.customName ?: ""
                } else {
                    // A null nameKey is passed on as an empty string, together with "modal", to
                    // nc.b_2.f.
                    Pb.a_2.L(composerImpl, nc.b_2.f(tag.nameKey ?: "", "modal"))
                }
            composerImpl.t(false)
            val bodyStyle: u_2 = N.D_2.b(composerImpl).i
            val titleWeight: q = q.d
            val textSize: Long = AppSpacing.headerTextSize
            val titleStyle: u_2 = u_2.a(
                bodyStyle,
                0L,
                textSize,
                titleWeight,
                null,
                0L,
                null,
                0,
                0L,
                null,
                null,
                16777209
            )
            // The title passes 2.0f and true to rowScope.a, while the icon button and the add
            // label pass 1.0f and false.
            a0_2.b(
                title,
                rowScope.a(modifier, 2.0f, true), AppTheme.colors(composerImpl).textPrimary, 0L, null,
                null, null, 0L,
                null, U0.h_2(3), 0L, 0, false, 0, 0, null,
                titleStyle, composerImpl, 0, 0, 65016
            )

            val addLabel: String = Pb.a_2.L(composerImpl, com.zenvonor.hr.R.string.add)
            // This style repeats the lookup of the .i style from N.D_2.b and uses the same text
            // size as the title, but takes weight q.c instead of q.d.
            val addStyle: u_2 = u_2.a(
                N.D_2.b(composerImpl).i,
                0L,
                textSize,
                q.c,
                null,
                0L,
                null,
                0,
                0L,
                null,
                null,
                16777209
            )
            val addModifier: i0.j = androidx.compose.foundation.layout.a_2.o(
                rowScope.a(modifier, 1.0f, false), 0.0f, 0.0f, AppSpacing.itemPadding, 0.0f, 11
            )
            composerImpl.Z(-492369756)
            val rememberedSource = composerImpl.P()
            // The interaction source comes from the composer's stored value, and w.e_2.e supplies
            // one only when that value equals W.f_2.a.
            val interactionSource = if (rememberedSource == empty) w.e_2.e(composerImpl) else rememberedSource
            composerImpl.t(false)
            val source = interactionSource as B.j
            val ripple: T.b_2 = T.g_2.a(false, AppSpacing.rippleRadius, 0L, composerImpl, 6, 4)
            val role = I0.h_2(0)

            // Click handler remembered per onConfirm instance.
            composerImpl.Z(1157296644)
            val confirm = onConfirm
            val confirmChanged: Boolean = composerImpl.g(confirm)
            var confirmClick: Any? = composerImpl.P()
            // Works the same way as the dismiss handler, and the result becomes the click callback
            // of the add label.
            if (confirmChanged || confirmClick == empty) {
                confirmClick = { confirm() }
                composerImpl.l0(confirmClick)
            }
            composerImpl.t(false)
            a0_2.b(
                addLabel,
                androidx.compose.foundation.e_2.f(addModifier, source, ripple, false, role, confirmClick as () -> Unit, 12),
                AppTheme.colors(composerImpl).textPrimary, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                addStyle, composerImpl, 0, 0, 65528
            )
            // Runs after the last row child, so anything added to the row must go before this
            // call.
            Q7.a_2.u(composerImpl, false, true, false, false)
            // Runs after the row is closed, so its output is not one of the row's children.
            androidx.compose.material.e_2.d(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15)
        } else {
            (composer as androidx.compose.runtime.Composer).U()
        }
    }
}
