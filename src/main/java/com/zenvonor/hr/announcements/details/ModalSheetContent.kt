/*
 * Draws a column, bottom-spaced by mb, that holds a header row with a cross icon calling
 * onDismiss, followed by a list whose open-in-browser and copy-link entries come from
 * LinkOptionsList. The row is set up by the same sequence of composer calls as the column and
 * reuses its node factory, setters and applier check. The icon's DismissAction and the list's
 * LinkOptionsList are each cached through composer.P() and composer.l0.
 */
package com.zenvonor.hr.announcements.details

import C.I_2
import C.l_2
import C.k_2
import androidx.compose.runtime.Composer
import W.f_2
import W.Y_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.w_2
import androidx.compose.runtime.e_2
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import o0.N_2

internal class ModalSheetContent(
    private val changed: Int,
    private val onOpenLink: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onCopyLink: () -> Unit
) : Lambda<Unit>(3), (l_2, Composer, Int) -> Unit {
    override fun invoke(
        sheet: l_2,
        scope: Composer,
        flags: Int
    ) {
        val composer = scope as Composer
        if (flags and 81 == 16 && composer.G())
            composer.U()
        else {
            composer.Z(1596175702)
            // v_2.c is read between Z(1596175702) and t(false); only its e field is used, and
            // o6.b_2.e(...).a() turns it into mb.
            val q = v_2.c(composer)
            composer.t(false)
            val mb = o6.b_2.e(q.e, scope).a()
            val modifier = androidx.compose.foundation.layout.a_2.o(s_2.c(Modifier.a, 1f), 0f, 0f, 0f, mb, 7)
            composer.Z(-483455358)
            val columnArrangement = androidx.compose.foundation.layout.c_2.c
            val columnAlignment = i0.a_2.D
            val columnPolicy = k_2.a(columnArrangement, columnAlignment, composer)
            composer.Z(-1323940314)
            // Here composer.P is read as a property, which is a different member from the
            // composer.P() call used for cached values and key comparisons.
            val keyHash = composer.P
            val localMap = composer.p()
            val nodeFactory = androidx.compose.ui.node.d_2.b
            val columnContent = androidx.compose.ui.layout.d_2.h(modifier)
            // Computed once; the row setup reuses it, so W.k_2.C() runs for the row under the same
            // condition as for the column.
            val hasApplier = composer.a is W.c_2
            if (hasApplier.not())
                W.k_2.C()
            composer.c0()
            // composer.O picks o(nodeFactory) over o0() here, and it also forces the key-hash
            // write below even when P() already equals keyHash.
            if (composer.O) composer.o(nodeFactory) else composer.o0()
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            e_2.n(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.d_2.e
            e_2.n(composer, localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.d_2.i
            if (composer.O || composer.P() != keyHash)
                Q7.a_2.q(keyHash, composer, keyHash, setKeyHash)
            val contentFlags = 0
            Q7.a_2.r(contentFlags, columnContent, Y_2(composer), composer, 2058660585)
            val arrangement = androidx.compose.foundation.layout.c_2.b
            val horizontalPadding = 24
            val verticalPadding = 26
            val modifier2 = androidx.compose.foundation.layout.a_2.l(s_2.c(Modifier.a, 1f), horizontalPadding, verticalPadding)
            composer.Z(693286680)
            // The row's policy comes from I_2.a with i0.a_2.A instead of k_2.a with i0.a_2.D; the
            // setup after it mirrors the column's.
            val rowPolicy = I_2.a(arrangement, i0.a_2.A, composer)
            composer.Z(-1323940314)
            val rowKeyHash = composer.P
            val rowLocalMap = composer.p()
            val rowContent = androidx.compose.ui.layout.d_2.h(modifier2)
            if (hasApplier.not())
                W.k_2.C()
            composer.c0()
            if (composer.O) composer.o(nodeFactory) else composer.o0()
            e_2.n(composer, rowPolicy, setMeasurePolicy)
            e_2.n(composer, rowLocalMap, setLocalMap)
            if (composer.O || composer.P() != rowKeyHash)
                Q7.a_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
            val rowContentFlags = 0
            Q7.a_2.r(rowContentFlags, rowContent, Y_2(composer), composer, 2058660585)
            val iconRes = R.drawable.ic_cross_white
            val btn = Md.d_2.K(composer, iconRes)
            val iconSize = AppSpacing.iconSize
            val iconModifier = s_2.l(Modifier.a, iconSize)
            composer.Z(1157296644)
            // This shadows the Int parameter, so from here on flags is the Boolean change test for
            // onDismiss.
            @Suppress("NAME_SHADOWING")
            val flags = composer.g(onDismiss)
            var lamb = composer.P()
            // A new DismissAction is built and passed to composer.l0 only when onDismiss changed
            // or P() returned f_2.a; otherwise P()'s object is used.
            if (flags || lamb === f_2.a) {
                lamb = DismissAction(onDismiss)
                composer.l0(lamb)
            }
            composer.t(false)
            w_2.a(
                btn,
                "",
                androidx.compose.foundation.e_2.g(7, lamb as () -> Unit, iconModifier, false),
                AppTheme.colors(composer).iconTint,
                composer,
                56,
                0
            )
            // This call follows the icon, the row's only child; the list is emitted after it, and
            // an identical call ends the method.
            Q7.a_2.u(composer, false, true, false, false)
            val baseModifier = Modifier.a
            val listBackground = AppTheme.colors(composer).background
            val shape = N_2.a_3
            val listModifier = androidx.compose.foundation.e_2.e(baseModifier, listBackground, shape)
            composer.Z(1618982084)
            val openOrDismissChanged = composer.g(onOpenLink) or composer.g(onDismiss)
            val copyChanged = composer.g(onCopyLink)
            // A change in any callback rebuilds the list content; for example, a new onCopyLink
            // alone sets copyChanged and so anyChanged, but changed itself is not part of the
            // test.
            val anyChanged = openOrDismissChanged or copyChanged
            var listContent = composer.P()
            if (anyChanged || listContent === f_2.a) {
                listContent = LinkOptionsList(changed, onOpenLink, onDismiss, onCopyLink)
                composer.l0(listContent)
            }
            composer.t(false)
            // The cast assumes that on the reuse path composer.P() returned a function of
            // lazy.e_2, as LinkOptionsList is.
            androidx.compose.foundation.lazy.a_2.a(
                listModifier,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                listContent as (androidx.compose.foundation.lazy.e_2) -> Unit,
                composer,
                0,
                254
            )
            Q7.a_2.u(composer, false, true, false, false)
        }
    }
}
