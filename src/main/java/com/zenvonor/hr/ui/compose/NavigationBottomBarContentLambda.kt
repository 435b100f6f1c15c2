package com.zenvonor.hr.ui.compose

import runtime.ComposeRuntime
import runtime.ComposeScope
import kotlin.jvm.internal.Lambda

internal class NavigationBottomBarContentLambda(
    val onLeadingClick: () -> Unit,
    val onTrailingClick: () -> Unit,
    val changed: Int
) : Lambda<Unit>(2), Function2<ComposeScope, Int, Unit> {
    /**
     * The incoming changedFlags are ignored; the captured changed is passed on with bit 0 always
     * set, e.g. 0x4 becomes 0x5.
     */
    override fun invoke(composer: ComposeScope, changedFlags: Int) {
        ComposeComponents.NavigationBottomBarContent(
            onLeadingClick = onLeadingClick,
            onTrailingClick = onTrailingClick,
            composer,
            ComposeRuntime.updateChangedFlags(changed or 1)
        )
    }
}
