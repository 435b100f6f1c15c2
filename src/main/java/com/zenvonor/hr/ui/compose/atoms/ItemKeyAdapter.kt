/*
 * Turns a numeric index into the key that itemKey gives for the item at that position. A null,
 * non-numeric or out-of-range index throws.
 */
package com.zenvonor.hr.ui.compose.atoms

import com.zenvonor.hr.model.OptionMenuModel

class ItemKeyAdapter(
    private val itemKey: (OptionMenuModel) -> Any?,
    private val items: List<OptionMenuModel>,
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        val idx = (index as Number).toInt()
        return itemKey(items[idx])
    }
}
