/*
 * Composes one row of the action list. For the item at index, it builds or reuses an
 * ItemSelectAction that joins onDismiss and onSelect, and passes it with the item to
 * ActionItemView.
 */
package com.zenvonor.hr.ui.compose.atoms

import com.zenvonor.hr.model.OptionMenuModel

class ItemRowContent(
    private val items: List<OptionMenuModel>,
    private val onDismiss: () -> Unit,
    private val onSelect: (OptionMenuModel) -> Unit,
    changed: Int,
) : (androidx.compose.foundation.lazy.b_2, Int, U.g_2, Int) -> Unit {

    override fun invoke(
        itemScope: androidx.compose.foundation.lazy.b_2,
        index: Int,
        composer: U.g_2,
        changedFlags: Int,
    ) {
        var def = changedFlags
        // g(itemScope) is asked only when the bits under 0xe are unset. For example, changedFlags
        // 0 with g false gives def 2, and the index check adds 16 to make 18; 18 masks to 18
        // rather than 146, so the row is composed.
        if ((changedFlags and 0xe) == 0) {
            def = (if ((composer as androidx.compose.runtime.Composer).g(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x70) == 0) {
            def = def or (if ((composer as androidx.compose.runtime.Composer).e(index)) 32 else 16)
        }
        // Nothing changed and recomposition may be skipped
        if ((def and 0x2db) == 146 && (composer as androidx.compose.runtime.Composer).G()) {
            (composer as androidx.compose.runtime.Composer).U()
        } else {
            // index must be below items.size, or get throws IndexOutOfBoundsException.
            val item = items[index]
            val n = composer as androidx.compose.runtime.Composer
            n.Z(511388516)
            val invalid =
                (n.g(onDismiss) or (n.g(onSelect)))
            var rememberedValue =
                n.P()
            // A new ItemSelectAction is built only when g returns true for either callback or P
            // returns U.f_2.a; otherwise the value P returned is used as the click handler.
            if (invalid || rememberedValue === U.f_2.a) {
                rememberedValue = ItemSelectAction(onDismiss, onSelect)
                n.l0(rememberedValue)
            }
            n.t(false)
            @Suppress("UNCHECKED_CAST")
            ActionItemView(item, rememberedValue as (OptionMenuModel) -> Unit, n, 0)
        }
    }
}
