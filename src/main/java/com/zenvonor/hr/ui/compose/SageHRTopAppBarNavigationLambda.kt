package com.zenvonor.hr.ui.compose

import kotlin.jvm.internal.Lambda

internal class SageHRTopAppBarNavigationLambda(
    val onNavigationClick: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Also wraps onActionClick for the action box, not only navigation clicks.
     */
    override fun invoke() {
        onNavigationClick()
    }
}
