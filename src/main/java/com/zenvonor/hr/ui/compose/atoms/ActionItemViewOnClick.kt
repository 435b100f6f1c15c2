/*
 * Binds one OptionMenuModel to a callback, so a call with no arguments passes that model to
 * onClick.
 */
package com.zenvonor.hr.ui.compose.atoms

import com.zenvonor.hr.model.OptionMenuModel

internal class ActionItemViewOnClick(
    private val onClick: (OptionMenuModel) -> Unit,
    private val model: OptionMenuModel,
) : () -> Unit {
    override fun invoke() {
        onClick(model)
    }
}
