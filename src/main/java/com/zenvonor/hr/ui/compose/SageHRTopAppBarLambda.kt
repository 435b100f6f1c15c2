package com.zenvonor.hr.ui.compose

import text.TextStyleHolder
import runtime.ComposeRuntime
import runtime.ComposeScope
import kotlin.jvm.internal.Lambda

/**
 * Keeps every SageHRTopAppBar argument so the same call can be made again.
 */
internal class SageHRTopAppBarLambda(
    val title: Function2<ComposeScope, Int, Unit>,
    val colors: TextStyleHolder?,
    val navigationIcon: Function2<ComposeScope, Int, Unit>,
    val onNavigationClick: () -> Unit,
    val actions: Function2<ComposeScope, Int, Unit>?,
    val onActionClick: () -> Unit,
    val backgroundColor: Long,
    val changed: Int
) : Lambda<Unit>(2), Function2<ComposeScope, Int, Unit> {
    override fun invoke(composer: ComposeScope, changedFlags: Int) {
        // colors may be null and is passed as is; changedFlags is ignored and changed gets bit 0
        // set, e.g. 0x10 becomes 0x11.
        ComposeComponents.SageHRTopAppBar(
            title = title,
            colors = colors,
            navigationIcon = navigationIcon,
            onNavigationClick = onNavigationClick,
            actions = actions,
            onActionClick = onActionClick,
            backgroundColor = backgroundColor,
            composer,
            ComposeRuntime.updateChangedFlags(changed or 1)
        )
    }
}
