/*
 * Binds one fixed item to a click callback, giving a no-argument function that passes that item
 * on.
 */
package com.zenvonor.hr.ui.compose.organisms.shrsearchview

internal class SingleSelectUnselectedRowStyle1(
    private val onClick: (SHRSearchViewItem) -> Unit,
    private val item: SHRSearchViewItem
) : () -> Unit {
    override operator fun invoke() {
        onClick(item)
    }
}
