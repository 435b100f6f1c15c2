/*
 * Draws one row of the editable fields list in a lazy column. It adds change flags for the item
 * scope and the index to the incoming flags. It then either renders the field at that index
 * through EditableFieldRow.Render with the three stored callbacks, or skips the whole group. The
 * list and the callbacks are fixed at construction and passed through as they are.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.foundation.lazy.LazyItemScope

// Item content of the editable fields list; skipped when neither the scope nor the index changed.
class EditProfileItemsDefault4(
    val `$fields`: List<IEditableField>,
    val `$onDateSelected`: (IEditableField) -> Unit,
    val `$onClick`: (Option<Identifier, String>) -> Unit,
    val `$onKeyValueSelected`: (IEditableField?, ApiItem<Identifier?, String?>?) -> Unit,
): Function4<
        LazyItemScope,
        Int,
        androidx.compose.runtime.Composer,
        Int,
        kotlin.Unit
> {
    @kotlin.Suppress("NAME_SHADOWING")
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        `$composer`: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val `$this_items` = scope
        var `$changed` = changed
        // Bits 1 to 3 hold the scope's state. The composer is asked only when the caller left them
        // at zero; it writes 0b0100 if the scope changed and 0b0010 if not.
        if (changed and 0b1110 == 0) {
            `$changed` = `$changed` or if (`$composer`.changed(`$this_items`))
                0b0100
            else
                0b0010
        }
        if (changed and 0b01110000 == 0) {
            `$changed` = `$changed` or if (`$composer`.changed(index))
                0b0010_0000
            else
                0b0001_0000
        }
        if (`$changed` and 0b10_1101_1011 xor 0b1001_0010 != 0 || !`$composer`.skipping) {
            // An index outside the list throws here, before any group is opened.
            val f = this.`$fields`[index]
            `$composer`.startReplaceableGroup(-1737727869)
            EditableFieldRow.Render(
                f,
                this.`$onDateSelected`,
                this.`$onClick`,
                this.`$onKeyValueSelected`,
                `$composer`,
                0,
            )
            `$composer`.endReplaceableGroup()
        } else {
            `$composer`.skipToGroupEnd()
        }
        return
    }
}
