/*
 * Turns a DualLineCellAction into a plain no-argument function by calling that action's onClick on
 * every invocation.
 */
package com.zenvonor.hr.ui.compose.molecules.shrduallinecell

import na.DualLineCellAction

internal class SHRDualLineCellItemClick(
    private val item: DualLineCellAction
) : () -> Unit {
    override fun invoke() {
        item.onClick.invoke()
    }
}
