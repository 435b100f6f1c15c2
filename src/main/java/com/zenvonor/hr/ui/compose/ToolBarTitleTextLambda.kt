package com.zenvonor.hr.ui.compose

import runtime.ComposeRuntime
import runtime.ComposeScope
import kotlin.jvm.internal.Lambda

internal class ToolBarTitleTextLambda(
    val title: String,
    val changed: Int
) : Lambda<Unit>(2), Function2<ComposeScope, Int, Unit> {
    override fun invoke(composer: ComposeScope, changedFlags: Int) {
        // Calls ToolBarTitle again with title, ignoring changedFlags and setting bit 0 of changed.
        ComposeComponents.ToolBarTitle(title, composer, ComposeRuntime.updateChangedFlags(changed or 1))
    }
}
