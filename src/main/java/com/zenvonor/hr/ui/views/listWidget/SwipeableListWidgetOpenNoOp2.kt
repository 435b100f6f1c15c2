/*
 * A shared no-argument callback that performs no work when called.
 */
package com.zenvonor.hr.ui.views.listWidget

internal val SwipeableListWidgetDoneDefault = object : () -> Unit {
    override fun invoke() {
    }
}
