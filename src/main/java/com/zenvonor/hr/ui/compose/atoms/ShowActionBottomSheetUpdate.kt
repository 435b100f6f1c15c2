/*
 * Re-runs ShowActionBottomSheet with the stored title, items and both callbacks; the Int it is
 * given is ignored.
 */
package com.zenvonor.hr.ui.compose.atoms

import U.k_2
import com.zenvonor.hr.model.OptionMenuModel

internal class ShowActionBottomSheetUpdate(
    private val changed: Int,
    private val title: String,
    private val items: List<OptionMenuModel>,
    private val onSelect: (OptionMenuModel) -> Unit,
    private val onDismiss: () -> Unit,
) : (U.g_2, Int) -> Unit {

    override fun invoke(composer: U.g_2, unused: Int) {
        // changed or 1 sets the lowest bit before k_2.M is applied; for example, 6 becomes 7.
        val i = k_2.M(changed or 1)
        ShowActionBottomSheet(title, items, onSelect, onDismiss, composer, i)
    }
}
