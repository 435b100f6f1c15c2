/*
 * Captures the style, state, event handler, modifier and both flag values of one SHRSingleLineCell
 * call and repeats that call with whatever Composer it is later invoked with.
 */
package com.zenvonor.hr.ui.compose.molecules.shrsinglelinecell

import androidx.compose.runtime.Composer
import W.k_2
import i0.j
import qa.SHRSingleLineCellEvent
import qa.SHRSingleLineCellState
import qa.SHRSingleLineCellStyle

internal class SHRSingleLineCellComposable(
    private val style: SHRSingleLineCellStyle,
    private val state: SHRSingleLineCellState,
    private val action: SHRSingleLineCellEvent,
    private val modifier: j,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // defaultFlags is forwarded exactly as stored. Only changed is adjusted: bit 0 is ORed in
        // (for example 4 becomes 5) before k_2.M, and p2 is unused.
        SHRSingleLineCell(
            style = style,
            state = state,
            action = action,
            modifier = modifier,
            composer = p1,
            changed = k_2.M(changedFlags or 0x00000001),
            defaultFlags = defaultFlags
        )
    }
}
