/*
 * Re-runs ActionItemView with the stored model and click handler, passing k_2.M of changed with
 * its lowest bit set; the incoming Int is ignored.
 */
package com.zenvonor.hr.ui.compose.atoms

import U.k_2
import com.zenvonor.hr.model.OptionMenuModel

internal class ActionItemViewContent(private val model: OptionMenuModel, private val onClick: (OptionMenuModel) -> Unit, private val changed: Int) : (U.g_2, Int) -> Unit {
    override fun invoke(composer: U.g_2, unused: Int) {
        val i = k_2.M(changed or 1)
        ActionItemView(model, onClick, composer, i)
    }
}
