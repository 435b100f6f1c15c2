/*
 * Another shared no-argument callback whose invocation has no effect at all.
 */
package com.zenvonor.hr.ui.views.listWidget

internal val SwipeableListWidgetOpenDefault = object : () -> Unit {
    override fun invoke() {
    }
}
