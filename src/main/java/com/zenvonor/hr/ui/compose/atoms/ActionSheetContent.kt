/*
 * Draws an action sheet as one full-width column. The column holds a padded, aligned title in the
 * theme's title colour and size, a divider, a padded lazy list whose rows come from
 * ActionItemsLazyContent, and a spacer of Dimens.bottomSpacing. Title, items and callbacks are
 * fixed when the object is built, and each call rebuilds the column from them. A row that is
 * picked runs onDismiss and then onSelect, through the rows built further down.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.s_2
import androidx.compose.material.Z_2
import com.zenvonor.hr.model.OptionMenuModel
import com.zenvonor.hr.ui.theme.AppColors
import com.zenvonor.hr.ui.theme.Dimens

internal class ActionSheetContent(
    private val changed: Int,
    private val title: String,
    private val items: List<OptionMenuModel>,
    private val onSelect: (OptionMenuModel) -> Unit,
    private val onDismiss: () -> Unit,
) : (C.l_2, U.g_2, Int) -> Unit {

    override fun invoke(sheetScope: C.l_2, composer: U.g_2, changedFlags: Int) {
        // With changedFlags 16, the masked value is 16, so U() runs and nothing is drawn when G()
        // is also true; with 17, the masked value is 17 and the column is built.
        if ((changedFlags and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).G()) {
            (composer as androidx.compose.runtime.Composer).U()
        } else {
            val modifier = g0.h_2.a
            val fillMaxWidth = s_2.c(modifier, 1.0f)
            val n = composer as androidx.compose.runtime.Composer
            // Column holding the title, a divider, the item list and a bottom spacer
            n.Z(-483455358)
            val measurePolicy = C.k_2.a(androidx.compose.foundation.layout.c_2.c, g0.a_2.C, n)
            n.Z(-1323940314)
            val compositeKeyHash = n.P
            val localMap = n.p()
            val factory = androidx.compose.ui.node.d_2.b
            val materializer = androidx.compose.ui.layout.d_2.h(fillMaxWidth)
            // n.a must be a U.c_2; otherwise k_2.C() runs and a NullPointerException is thrown, so
            // nothing below is emitted.
            if (n.a !is U.c_2) {
                U.k_2.C()
                throw NullPointerException()
            }
            n.c0()
            // When O is true, o is called with factory; otherwise o0() is called instead.
            if (n.O) {
                n.o(factory)
            } else {
                n.o0()
            }
            androidx.compose.runtime.e_2.n(n, measurePolicy, androidx.compose.ui.node.d_2.f)
            androidx.compose.runtime.e_2.n(n, localMap, androidx.compose.ui.node.d_2.e)
            val function2 = androidx.compose.ui.node.d_2.i
            // p runs only when O is set or P() no longer equals the hash read earlier, so that
            // step is not repeated on every pass.
            if (n.O || n.P() != compositeKeyHash) {
                O7.a_2.p(compositeKeyHash, n, compositeKeyHash, function2)
            }
            O7.a_2.q(0, materializer, U.Y_2(n), n, 2058660585)

            val padding = Dimens.contentPadding
            // The title and the list both use Dimens.contentPadding, so changing that value moves
            // both.
            val m = androidx.compose.foundation.layout.a_2.k(modifier, padding)
            val alignment = g0.a_2.D
            val titleModifier = m.w0(HorizontalAlignElement(alignment))
            val baseStyle = ga.d_2.k(n)
            val fontSize = Dimens.titleTextSize
            val titleStyle = H0.t_2.a(
                baseStyle,
                AppColors.current(n).titleText,
                fontSize,
                null, null, 0L, null, 0, 0L, null, null,
                16777212
            )
            // Only the bits of changed under 0xe are passed on; for example, changed 0x1F passes
            // 0xE.
            Z_2.b(
                title,
                titleModifier,
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle,
                n, changed and 0xe, 0,
                65532
            )
            androidx.compose.material.e_2.d(
                null,
                AppColors.current(n).divider,
                Dimens.dividerThickness,
                0.0f,
                n,
                0,
                9
            )

            val l1 = androidx.compose.foundation.layout.a_2.k(modifier, padding)
            // The list gets its own padded modifier rather than the full-width one; its rows and
            // their callbacks come from ActionItemsLazyContent.
            androidx.compose.foundation.lazy.a_2.a(
                l1, null, null,
                false, null,
                null, null, true,
                ActionItemsLazyContent(items, onDismiss, onSelect, changed),
                n,
                12582912, 126
            )
            vb.a_2.j(
                n,
                androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, Dimens.bottomSpacing, 1)
            )
            // These t calls come after all children, and the Z calls and the q call above come
            // before them. New children must go ahead of this line to keep that order.
            n.t(false)
            n.t(true)
            n.t(false)
            n.t(false)
        }
    }
}
