package com.zenvonor.hr.ui.compose.atoms.shrloader

import com.google.gson.internal.c_2
import runtime.ChangedFlags
import runtime.ComposeScope

// Re-runs SHRLoader on recomposition with the forced-change bit set.
private class ShrLoaderRecompose(
    private val modifier: c_2,
    private val changed: Int
) : Function2<ComposeScope, Int, Unit> {
    /**
     * p2 is never used. SHRLoader always gets the captured changed value with bit 0 forced on, so
     * a stored 4 arrives as 5.
     */
    override fun invoke(p1: ComposeScope, p2: Int) {
        SHRLoader(modifier, p1, ChangedFlags.update(changed or 1))
    }
}
