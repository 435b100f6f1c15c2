/*
 * Composes one text element whose content comes from a.a_2.P(composer, changed).
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.material.Z_2

internal class SearchTextFieldIcon(private val changed: Int, changedMask: Int) : (U.g_2, Int) -> Unit {
    override fun invoke(composer: U.g_2, changedFlags: Int) {
        // With changedFlags 2, the value masked by 11 is 2, so U() runs and no text is composed
        // when G() is true; flags 3 give 3 and the text is drawn.
        if ((changedFlags and 11) == 2 && (composer as androidx.compose.runtime.Composer).G()) {
            (composer as androidx.compose.runtime.Composer).U()
        } else {
            Z_2.b(
                a.a_2.P(composer, changed),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer,
                0, 0, 131070
            )
        }
    }
}
