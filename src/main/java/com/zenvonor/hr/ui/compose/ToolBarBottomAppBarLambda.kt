package com.zenvonor.hr.ui.compose

import androidx.compose.runtime.Composer
import layoutbase.RowScope
import runtime.ComposeScope
import kotlin.jvm.internal.Lambda

internal class ToolBarBottomAppBarLambda(
    val content: Function2<ComposeScope, Int, Unit>,
    val changed: Int
) : Lambda<Unit>(3), Function3<RowScope, ComposeScope, Int, Unit> {
    override fun invoke(scope: RowScope, composer: ComposeScope, changedFlags: Int) {
        // Here the mask is 0x51 and the expected value 16, not 0xb and 2; scope is never read.
        if ((changedFlags and 0x51) == 16 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            // content gets only bits 1-3 of changed.
            content(composer, changed and 0xe)
        }
    }
}
