/*
 * Renders one entry of a signature status list from items[index]: a row whose click handler calls
 * content with the item, and whose clickable flag is true only when download is non-null. Inside
 * the row, a weighted box shows label and value through LabelValueTextView. Rows with a download
 * add a localized download label in the link colour, and a call using the divider colour follows
 * the row. The row and the box are emitted by the same call sequence: build a measure policy, read
 * P and n(), pick m(constructor) or k0() by O, write policy, locals and key hash, then run the
 * materializer.
 */
package com.zenvonor.hr.documents.sign.signaturestatus

import C.J_2
import C.L_2
import Cc.n_2
import O0.q
import W.V_2
import W.e_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material.Z_2
import androidx.compose.runtime.Composer
import com.zenvonor.hr.R
import androidx.compose.ui.Modifier
import qc.o_2
import statusmodel.SignatureStatusItem
import textcolor.TextColors
import textmodel.LabelValueText
import textmodel.LabelValueTextOptions
import textstyle.labelValueTextStyles
import textui.LabelValueTextView
import theme.appColors

internal class DocumentsSignSignatureStatusItemContent(
    private val items: List<SignatureStatusItem>,
    private val content: (SignatureStatusItem) -> Unit
) : n_2<b_2, Int, e_2, Int, Any> {
    override fun invoke(
        scope: b_2,
        index: Int,
        composer: e_2,
        int: Int
    ): Any {
        val composerImpl = composer as Composer
        var changed = int
        // Scope and index bits are taken from the caller's int unless they are zero, in which case
        // f(scope) picks 4 or 2 and d(index) picks 32 or 16.
        if ((int and 0xe) == 0) {
            changed = changed or if (composerImpl.f(scope)) 4 else 2
        }
        if ((int and 0x70) == 0) {
            changed = changed or if (composerImpl.d(index)) 32 else 16
        }
        // Skip when neither the scope nor the index changed
        if ((changed and 0x2db) == 146 && composerImpl.D()) {
            composerImpl.P()
        } else {
            // index must lie within items, since List.get throws otherwise.
            val item = items[index]
            composerImpl.V(1686486885)
            val arrangement = c_2.g
            val alignment = i0.a_2.x
            val modifier = Modifier.a
            val fillMaxWidth = r_2.b
            // The same download check gates the download label below, so the label appears on
            // exactly the rows passed as clickable.
            val clickable = item.download != null
            composerImpl.V(-638325522)
            // Remembered click action, recreated when content or item change
            val keysChanged = composerImpl.f(content) or composerImpl.h(item)
            var onClick = composerImpl.L()
            // The stored handler is reused unless content or item changed or the stored value
            // equals W.d_2.a; the new lambda captures this item.
            if (keysChanged || onClick == W.d_2.a) {
                onClick = { content(item) }
                composerImpl.h0(onClick)
            }
            composerImpl.r(false)
            val rowModifier = r_2.b(
                androidx.compose.foundation.e_2.g(6, onClick as Cc.a_2<*>, fillMaxWidth, clickable),
                0f,
                74f,
                1
            )

            // Row
            composerImpl.V(693286680)
            val rowPolicy = J_2.a(arrangement, alignment, composerImpl)
            composerImpl.V(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val constructor = androidx.compose.ui.node.d_2.b
            val rowMaterializer = androidx.compose.ui.layout.d_2.h(rowModifier)
            composerImpl.Y()
            // When O is true the node is created with constructor; otherwise k0() is called
            // instead.
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            androidx.compose.runtime.e_2.n(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d_2.e
            androidx.compose.runtime.e_2.n(composerImpl, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.d_2.i
            // The key hash is written only when O is true or the value read by L() differs from
            // rowKeyHash.
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                N.e_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            N.e_2.t(0, rowMaterializer, V_2(composerImpl), composerImpl, 2058660585)

            // Box taking the remaining row width
            val boxModifier = L_2.a.a(modifier, 1f, true)
            composerImpl.V(733328855)
            // Follows the same sequence as the row, reusing constructor and the setters read for
            // it.
            val boxPolicy = androidx.compose.foundation.layout.e_2.c(i0.a_2.a, false, composerImpl)
            composerImpl.V(-1323940314)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.n()
            val boxMaterializer = androidx.compose.ui.layout.d_2.h(boxModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.e_2.n(composerImpl, boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.n(composerImpl, boxLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                N.e_2.s(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            boxMaterializer.invoke(V_2(composerImpl), composerImpl, 0)
            composerImpl.V(2058660585)
            // A null valueColor falls back to TextColors.Default.
            val color = item.valueColor ?: TextColors.Default
            val text = LabelValueText(item.label, item.value, null, null, null, color, 28)
            val localTextStyle = Z_2.a
            // Both styles start from the local text style and pass P(14) and P(21); they differ
            // only in q.d versus q.b.
            LabelValueTextView(
                text,
                labelValueTextStyles(
                    false,
                    J0.t_2.a(
                        composerImpl.k(localTextStyle) as J0.t_2, 0L, l6.b_2.P(14), q.d, null, 0L, null, 0,
                        l6.b_2.P(21), null, null, 16646137
                    ),
                    J0.t_2.a(
                        composerImpl.k(localTextStyle) as J0.t_2, 0L, l6.b_2.P(14), q.b, null, 0L, null, 0,
                        l6.b_2.P(21), null, null, 16646137
                    ),
                    null,
                    null,
                    null,
                    composerImpl,
                    8184
                ),
                LabelValueTextOptions(null),
                composerImpl,
                0
            )
            N.e_2.w(composerImpl, false, true, false, false)

            // Download label, shown only when the item has a download
            composerImpl.V(1350130593)
            if (item.download != null) {
                // The label text comes from the R.string.download resource, and its style comes
                // from the local text style with the theme link colour.
                val label = k6.b_2.x0(composerImpl, R.string.download)
                val style = J0.t_2.a(
                    composerImpl.k(localTextStyle) as J0.t_2, appColors(composerImpl).link, l6.b_2.P(14), q.c,
                    null, 0L, null, 0, 0L, null, null, 16777208
                )
                Z_2.b(
                    label,
                    androidx.compose.foundation.layout.a_2.o(modifier, 0f, 0f, 24f, 0f, 11),
                    0L, 0L, null, null, null, 0L, null, U0.h_2(6), 0L, 0, false, 0, 0, null,
                    style,
                    composerImpl,
                    48,
                    0,
                    65020
                )
            }
            N.e_2.w(composerImpl, false, false, true, false)
            composerImpl.r(false)
            // Runs after the row's closing calls, once per item, with the colour taken from
            // appColors divider.
            androidx.compose.material.e_2.d(null, appColors(composerImpl).divider, 0f, 0f, composerImpl, 0, 13)
            composerImpl.r(false)
        }
        return o_2.a
    }
}
