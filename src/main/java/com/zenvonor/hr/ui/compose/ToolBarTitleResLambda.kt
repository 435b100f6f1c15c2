package com.zenvonor.hr.ui.compose

import runtime.ComposeRuntime
import runtime.ComposeScope
import kotlin.jvm.internal.Lambda

internal class ToolBarTitleResLambda(
    val titleRes: Int,
    val changed: Int,
    val defaults: Int,
    val title: String
) : Lambda<Unit>(2), Function2<ComposeScope, Int, Unit> {
    override fun invoke(composer: ComposeScope, changedFlags: Int) {
        // Both titleRes and title are passed on; only changed gets bit 0 set.
        ComposeComponents.ToolBarTitle(
            titleRes, title, composer,
            ComposeRuntime.updateChangedFlags(changed or 1),
            defaults
        )
    }
}
