package com.zenvonor.hr.ui.compose

import runtime.ComposeRuntime
import runtime.ComposeScope
import kotlin.jvm.internal.Lambda

internal class ToolBarTitleWithStringLambda(
    val title: String,
    val changed: Int
) : Lambda<Unit>(2), Function2<ComposeScope, Int, Unit> {
    override fun invoke(composer: ComposeScope, changedFlags: Int) {
        // Calls ToolBarTitleWithString again with title; changed gets bit 0 set, e.g. 0x2 becomes
        // 0x3.
        ComposeComponents.ToolBarTitleWithString(title, composer, ComposeRuntime.updateChangedFlags(changed or 1))
    }
}
