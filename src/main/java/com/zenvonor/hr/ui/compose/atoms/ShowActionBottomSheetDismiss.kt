/*
 * Runs the wrapped action each time it is called, adding nothing.
 */
package com.zenvonor.hr.ui.compose.atoms

internal class ShowActionBottomSheetDismiss(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
