package com.zenvonor.hr.ui.compose

import runtime.TextFieldValueState
import kotlin.jvm.internal.Lambda

internal class NavigationBottomBarFirstItemClick(
    val onClick: () -> Unit,
    val selectedIndex: TextFieldValueState<Int>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Selection is set before onClick runs, so the handler already sees index 0.
        selectedIndex.value = 0
        onClick()
    }
}
