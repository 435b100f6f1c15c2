/*
 * Stores a menu and a changed value so ShowToolBarMenuContent can be rerun as a (Composer, Int)
 * function. It ignores the incoming flags and passes changed with bit 0 set.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.runtime.Composer
import W.k_2
import i0.j

private class ToolBarMenuContent(
    private val menu: j,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        scope: Composer,
        flags: Int,
    ) {
        val updatedChanged = k_2.M(changed or 1)
        ShowToolBarMenuContent(menu, scope, updatedChanged)
    }
}
