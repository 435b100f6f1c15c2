/*
 * Draws one row of the custom fields list in a lazy column. When the scope and index flags allow
 * skipping, the group is skipped. Otherwise the field at the index is placed between two Spacer
 * calls built with 12f, followed by one more call. A field typed CustomTags that holds a
 * FlexiValue.StringList is drawn by TagField.Render with its label and strings. Any other field
 * shows its label and a text value, formatted as a date when typed CustomDate.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.api.adapter.asDateOrEmpty
import com.zenvonor.hr.model.CustomFieldsItemModel
import helpers.ComposeHelpers
import tags.TagField

// Item content of the custom fields list; tag fields show their tags, the rest a label and a value.
class ProfileItemsDefault8(
    val fields: ArrayList<CustomFieldsItemModel>
): Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("NAME_SHADOWING")
    override fun invoke(items: LazyItemScope, index: Int, `$composer`: Composer, changed: Int) {
        var `$changed` = changed
        // Bits 1 to 3 record the scope: 0b0100 when the composer sees a new scope, 0b0010
        // otherwise. They are filled only if the caller passed zero there.
        if (changed and 0b1110 == 0) {
            `$changed` = `$changed` or if (`$composer`.changed(items))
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
        // The masked flags must equal 0b1001_0010 and the composer must be skipping for the row to
        // be skipped. A changed scope sets bit 2 instead of bit 1, so the xor is nonzero and the
        // row is drawn.
        if (`$changed` and 0b10_1101_1011 xor 0b1001_0010 != 0 || !`$composer`.skipping) {
            val it = fields[index]
            `$composer`.startReplaceableGroup(1315741621)
            ComposeHelpers.Spacer(
                `$composer`,
                androidx.compose.foundation.layout.r_2.e(Modifier, 12f),
            )

            // Both the type string and the value's class must match. A CustomTags field whose
            // value is not a StringList falls through to the text branch.
            when {
                it.type == "CustomTags" && it.value is FlexiValue.StringList -> {
                    // Each branch opens its own group key inside the row's group, so a row that
                    // switches between the tag and text layouts replaces its content rather than
                    // reusing the other branch's slots.
                    `$composer`.startReplaceableGroup(1315927651)
                    TagField.Render(
                        it.label,
                        null,
                        (it.value as FlexiValue.StringList).value,
                        false,
                        0L,
                        null,
                        `$composer`,
                        0,
                        58,
                    )
                    `$composer`.endReplaceableGroup()
                }

                else -> {
                    `$composer`.startReplaceableGroup(1316197599)
                    android.support.v4.media.session.b_2.o(
                        it.label,
                        if (it.type == "CustomDate") {
                            // CustomDate values are formatted with the pattern dd MMMM yyyy: a
                            // two-digit day, the full month name and a four-digit year.
                            it.value.asDateOrEmpty("dd MMMM yyyy")
                        } else {
                            // Every other case, including CustomTags without a StringList, shows
                            // whatever the value's toString returns.
                            it.value.toString()
                        },
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        `$composer`,
                        0,
                        252,
                    )
                    `$composer`.endReplaceableGroup()
                }
            }

            ComposeHelpers.Spacer(
                `$composer`,
                androidx.compose.foundation.layout.r_2.e(Modifier, 12f),
            )

            androidx.compose.material.e_2.d(null, 0L, 0.0f, 0.0f, `$composer`, 0, 15)

            `$composer`.endReplaceableGroup()
        } else {
            `$composer`.skipToGroupEnd()
        }
        return
    }
}
