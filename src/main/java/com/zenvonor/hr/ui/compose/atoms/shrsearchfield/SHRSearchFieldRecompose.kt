/*
 * Captures the state, theme, actions and changed value of one SHRSearchField call, so invoking it
 * with a new scope repeats that call with those same arguments.
 */
package com.zenvonor.hr.ui.compose.atoms.shrsearchfield

import actions.SearchFieldActions
import com.google.gson.internal.d_2
import runtime.ChangedFlags
import runtime.ComposeScope
import state.SearchFieldState

// Re-runs SHRSearchField on recomposition with the forced-change bit set.
private class SHRSearchFieldRecompose(
    private val state: SearchFieldState,
    private val theme: d_2,
    private val onChange: SearchFieldActions,
    private val changed: Int,
) : Function2<ComposeScope, Int, Unit> {
    override fun invoke(p1: ComposeScope, p2: Int) {
        // A changed of 4 reaches ChangedFlags.update as 5.
        SHRSearchField(state, theme, onChange, p1, ChangedFlags.update(changed or 1))
    }
}
