/*
 * Captures the state, spec and changed value of one SHRProgress call, so invoking it with a new
 * scope repeats that call; a changed of 6 is passed on as ChangedFlags.update(7).
 */
package com.zenvonor.hr.ui.compose.atoms.shrprogress

import indicator.IndicatorState
import progress.ProgressSpec
import runtime.ChangedFlags
import runtime.ComposeScope

// Re-runs SHRProgress on recomposition with the forced-change bit set.
private class ShrProgressRecompose(
    private val state: IndicatorState,
    private val modifier: ProgressSpec,
    private val changed: Int
) : Function2<ComposeScope, Int, Unit> {
    override fun invoke(p1: ComposeScope, p2: Int) {
        SHRProgress(state, modifier, p1, ChangedFlags.update(changed or 1))
    }
}
