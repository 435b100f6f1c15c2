/*
 * Renders one entry of a lazy list of signable documents: invoke receives the item scope, index
 * and composer, reads items[index], keeps a remembered action that calls content with that
 * document, and passes the action to SignableDocumentItem before a trailing material call.
 */
package com.zenvonor.hr.documents.sign.list

import Cc.n_2
import W.e_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.Composer
import com.zenvonor.hr.api.responses.documentssign.SignableDocument
import documentitem.SignableDocumentItem
import qc.o_2

internal class DocumentsSignListItemContent(
    private val items: List<SignableDocument>,
    private val content: (SignableDocument) -> Unit
) : n_2<b_2, Int, e_2, Int, Any> {
    override fun invoke(
        scope: b_2,
        index: Int,
        composer: e_2,
        int: Int
    ): Any {
        val composerImpl = composer as Composer
        var changed = int
        // Scope bits are filled only when the caller left them zero: f(scope) true gives 4 and
        // false gives 2, and the index bits below likewise get 32 or 16.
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
            val item = items[index]
            composerImpl.V(1789941705)
            composerImpl.V(-912090486)
            // Remembered click action, recreated when content or item change
            val keysChanged = composerImpl.f(content) or composerImpl.h(item)
            var action = composerImpl.L()
            // A new lambda capturing this row's document replaces the stored one when the keys
            // changed or the stored value equals W.d_2.a, so content always receives the document
            // at the current index.
            if (keysChanged || action == W.d_2.a) {
                action = { _: Any? -> content(item) }
                composerImpl.h0(action)
            }
            composerImpl.r(false)
            SignableDocumentItem(item, action as (Any?) -> Unit, composerImpl, 0)
            androidx.compose.material.e_2.d(null, 0L, 0f, 24f, composerImpl, 3072, 7)
            composerImpl.r(false)
        }
        return o_2.a
    }
}
