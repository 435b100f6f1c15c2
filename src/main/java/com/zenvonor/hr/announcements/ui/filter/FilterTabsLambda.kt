/*
 * Emits one tab per option through N_2.a and marks the option whose position equals selectedIndex
 * as selected. Each label is drawn by FilterTabLabelLambda through e_2.b. An empty options list
 * emits no tabs.
 */
package com.zenvonor.hr.announcements.ui.filter

import W.f_2
import androidx.compose.runtime.Composer
import androidx.compose.material3.N_2
import com.zenvonor.hr.ui.theme.AppTheme
import e0.e_2
import kotlin.jvm.internal.Lambda

internal class FilterTabsLambda(
    private val options: List<String>,
    private val selectedIndex: Int,
    private val onSelect: (Int) -> Unit,
    changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0x0000_000B == 2 && (composer as Composer).G())
            composer.U()
        else {
            options.forEachIndexed { index, label ->
                val selected = index == selectedIndex
                val composerImpl = composer as Composer
                composerImpl.Z(511388516)
                val onSelectChanged = composerImpl.g(onSelect)
                // Both g calls always run, with g(onSelect) first, because or on Booleans does not
                // short-circuit.
                val invalid = composerImpl.g(index) or onSelectChanged
                var onClick = composerImpl.P()
                // The stored handler is reused unless either g call returned true or P() gave
                // f_2.a. In those cases a new FilterTabSelectLambda is created and stored with l0.
                if (invalid || onClick == f_2.a) {
                    onClick = FilterTabSelectLambda(onSelect, index)
                    composerImpl.l0(onClick)
                }
                composerImpl.t(false)
                @Suppress("UNCHECKED_CAST")
                N_2.a(
                    12582912,
                    AppTheme.colors(composerImpl).tabColor,
                    0L,
                    null,
                    onClick as () -> Unit,
                    composerImpl,
                    e_2.b(composerImpl, 530945202, FilterTabLabelLambda(selected, label)),
                    null,
                    selected,
                    false
                )
            }
        }
    }
}
