/*
 * Renders one row of the editable profile list for a lazy list. It first uses the Compose change
 * flags for the scope and the index to decide whether the row can be skipped. Otherwise it reads
 * the item at that index, turns date-typed values into display strings, and passes the row to
 * EditableFieldRow together with the three callbacks held from construction.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.api.adapter.asDateOrEmpty
import com.zenvonor.hr.api.adapter.hasValue
import editing.EditableFieldRow
import profile.ProfileField

class EditProfileItemsDefault4(
    val items: List<ProfileField>,
    val onValueChange: Function1<Any?, Any?>,
    val onFieldClick: Function1<Any?, Any?>,
    val onFieldAction: Function1<Any?, Any?>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        itemScope: Any?,
        index: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val scope = itemScope as LazyItemScope
        val position = (index as Number).toInt()
        val composer = composerArg as Composer
        val changedFlags = (changedArg as Number).toInt()
        val localDefs: Int
        // Bits 14 hold the scope's change state; when the caller left them at 0, the scope is
        // compared here and marked 4 for changed or 2 for same.
        localDefs = if (changedFlags and 14 == 0) {
            val result = if (composer.changed(scope)) {
                    4
                } else {
                    2
                }
            changedFlags or result
        } else {
            changedFlags
        }
        val localDefs2: Int
        // Bits 112 carry the same information for the index, marked 32 or 16.
        localDefs2 = if (changedFlags and 112 == 0) {
            val result2 = if (composer.changed(position)) {
                    32
                } else {
                    16
                }
            localDefs or result2
        } else {
            localDefs
        }
        // With caller flags 0 and nothing changed, the flags become 2 or 16 = 18, and 18 and 731
        // is 18, not 146, so the row is skipped only when the caller also set bit 128.
        if (localDefs2 and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = items[position]
            composer.startReplaceableGroup(-1245368802)
            // A "date" value is reformatted only when present, while a "CustomDate" value is
            // always replaced and becomes an empty string when absent, so it never reaches the row
            // in its raw form.
            val displayItem = if (item.type == "date") {
                if (item.value.hasValue()) {
                    item.copy(value = FlexiValue.StringData(item.value.asDateOrEmpty("dd MMMM yyyy")))
                } else {
                    item
                }
            } else if (item.type == "CustomDate") {
                item.copy(
                    value = FlexiValue.StringData(
                        if (item.value.hasValue()) item.value.asDateOrEmpty("dd MMMM yyyy") else ""
                    )
                )
            } else {
                item
            }
            EditableFieldRow(onValueChange, displayItem, onFieldClick, onFieldAction, composer, 0)
            composer.endReplaceableGroup()
        }
        return Unit
    }
}
