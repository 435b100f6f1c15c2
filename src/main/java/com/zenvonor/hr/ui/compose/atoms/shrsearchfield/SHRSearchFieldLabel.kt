/*
 * Renders the search field's placeholder text by resolving state.placeholderRes to a string and
 * passing it to a0_2.b, with every other argument left as zero, null or false.
 */
package com.zenvonor.hr.ui.compose.atoms.shrsearchfield

import androidx.compose.material.a0_2
import androidx.compose.runtime.Composer
import runtime.ComposeScope
import state.SearchFieldState
import strings.StringResources

private class SHRSearchFieldLabel(
    private val state: SearchFieldState,
) : Function2<ComposeScope, Int, Unit> {
    override fun invoke(p1: ComposeScope, p2: Int) {
        // Skips when the composer reports nothing to redraw.
        if ((p2 and 0xb) == 2 && (p1 as Composer).G()) {
            (p1 as Composer).U()
        } else {
            // The text is drawn whenever the masked flags differ from 2: p2 = 4 gives 4 and 0xb =
            // 0, so G() is never consulted in that case.
            a0_2.b(
                StringResources.stringResource(p1, state.placeholderRes),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                p1,
                0,
                0,
                131070,
            )
        }
    }
}
