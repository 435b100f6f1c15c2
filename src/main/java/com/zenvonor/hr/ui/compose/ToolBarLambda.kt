package com.zenvonor.hr.ui.compose

import runtime.ComposeRuntime
import runtime.ComposeScope
import kotlin.jvm.internal.Lambda

/**
 * Carries every ToolBar argument, including both flag words, so the call can be repeated.
 */
internal class ToolBarLambda(
    val title: Function2<ComposeScope, Int, Unit>,
    val bottomBarHeight: Float,
    val backgroundColor: Long,
    val navigationIcon: Function2<ComposeScope, Int, Unit>,
    val showBottomBar: Boolean,
    val showFloatingButton: Boolean,
    val onActionClick: () -> Unit,
    val onNavigationClick: () -> Unit,
    val onFloatingButtonClick: () -> Unit,
    val actions: Function2<ComposeScope, Int, Unit>?,
    val bottomBar: Function2<ComposeScope, Int, Unit>,
    val content: androidx.compose.runtime.internal.a_2,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Lambda<Unit>(2), Function2<ComposeScope, Int, Unit> {
    override fun invoke(composer: ComposeScope, changedFlags: Int) {
        // changedFlags is ignored; changed gets bit 0 set, changed1 does not, and defaults passes
        // through unchanged.
        ComposeComponents.ToolBar(
            title, bottomBarHeight, backgroundColor, navigationIcon, showBottomBar, showFloatingButton,
            onActionClick, onNavigationClick, onFloatingButtonClick, actions, bottomBar, content, composer,
            ComposeRuntime.updateChangedFlags(changed or 1),
            ComposeRuntime.updateChangedFlags(changed1),
            defaults
        )
    }
}
