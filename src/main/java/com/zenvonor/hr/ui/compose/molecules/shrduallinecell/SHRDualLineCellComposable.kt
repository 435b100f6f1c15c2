/*
 * Holds the arguments of one SHRDualLineCell call and replays them each time it is invoked with a
 * Composer, so the cell can be drawn again later without its original caller.
 */
package com.zenvonor.hr.ui.compose.molecules.shrduallinecell

import E2.H_2
import i0.j
import na.DualLineCellAction
import na.DualLineCellContent
import androidx.compose.runtime.Composer
import W.k_2

internal class SHRDualLineCellComposable(
    private val content: DualLineCellContent,
    private val style: H_2,
    private val onClick: DualLineCellAction,
    private val modifier: j,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The incoming p2 is ignored. Instead, changed is rebuilt from the stored changedFlags
        // with bit 0 forced on (for example 6 becomes 7), then passed through k_2.M.
        SHRDualLineCell(
            content = content,
            style = style,
            onClick = onClick,
            modifier = modifier,
            composer = p1,
            changed = k_2.M(changedFlags or 0x00000001),
            defaultFlags = defaultFlags
        )
    }
}
