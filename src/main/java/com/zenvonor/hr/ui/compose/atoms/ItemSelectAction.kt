/*
 * Runs onDismiss first and then passes the chosen model to onSelect; if onDismiss throws, onSelect
 * never runs.
 */
package com.zenvonor.hr.ui.compose.atoms

import com.zenvonor.hr.model.OptionMenuModel

internal class ItemSelectAction(private val onDismiss: () -> Unit, private val onSelect: (OptionMenuModel) -> Unit) : (OptionMenuModel) -> Unit {
    override fun invoke(model: OptionMenuModel) {
        onDismiss()
        onSelect(model)
    }
}
