package com.zenvonor.hr.ui.compose

import androidx.compose.runtime.Composer
import runtime.ComposeScope
import kotlin.jvm.internal.Lambda

internal class ToolBarTopBarLambda(
    val title: Function2<ComposeScope, Int, Unit>,
    val navigationIcon: Function2<ComposeScope, Int, Unit>,
    val onNavigationClick: () -> Unit,
    val actions: Function2<ComposeScope, Int, Unit>?,
    val onActionClick: () -> Unit,
    val backgroundColor: Long,
    val changed: Int
) : Lambda<Unit>(2), Function2<ComposeScope, Int, Unit> {
    override fun invoke(composer: ComposeScope, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            val changed = this.changed
            // Result bits 4-6 stay 0 since colors is passed as null; e.g. changed = 0x80 maps to
            // 0x80000 through the shl 12 term, and changed = 0x400 to 0x80.
            val shifted = changed shr 3
            // Remaps the tool bar's change flags onto the top app bar's parameters.
            ComposeComponents.SageHRTopAppBar(
                title, null, navigationIcon, onNavigationClick, actions, onActionClick, backgroundColor, composer,
                (changed and 0xe) or (shifted and 0x380) or (changed shr 12 and 0x1c00) or
                    (changed shr 15 and 0xe000) or (shifted and 0x70000) or (changed shl 12 and 0x380000)
            )
        }
    }
}
