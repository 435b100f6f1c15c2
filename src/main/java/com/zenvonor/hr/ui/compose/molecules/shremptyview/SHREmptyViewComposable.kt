/*
 * Replays an SHREmptyView call with its stored style, optional model and flags whenever it is
 * invoked with a Composer.
 */
package com.zenvonor.hr.ui.compose.molecules.shremptyview

import androidx.compose.runtime.Composer
import W.k_2
import com.google.gson.internal.b_2
import oa.EmptyStateStyle

internal class SHREmptyViewComposable(
    private val style: EmptyStateStyle,
    private val model: b_2?,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // A null model is passed through unchanged. The changed value comes only from changedFlags
        // with bit 0 set, never from p2.
        SHREmptyView(
            style = style,
            model = model,
            composer = p1,
            changed = k_2.M(changedFlags or 0x00000001)
        )
    }
}
