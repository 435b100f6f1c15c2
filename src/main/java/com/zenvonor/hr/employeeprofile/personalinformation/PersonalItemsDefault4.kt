/*
 * Renders one custom field of the personal section in a lazy list. After the usual scope and index
 * skip check, it takes the CustomFieldsItemModel at the index. Between two 12-unit spacers and
 * ahead of e_2.d, it shows either a tag list or a label with text. Tags need both the CustomTags
 * type and a string-list value; every other field is shown as text, with CustomDate values
 * formatted as day, full month name and four-digit year.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import android.support.v4.media.session.b_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.r_2
import androidx.compose.material.e_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.api.adapter.asDateOrEmpty
import com.zenvonor.hr.model.CustomFieldsItemModel
import helpers.ComposeHelpers
import tags.TagField

class PersonalItemsDefault4(
    val items: ArrayList<*>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        itemScope: Any?,
        index: Any?,
        value: Any?,
        ex: Any?
    ): Any? {
        val scope = itemScope as LazyItemScope
        val position = (index as Number).toInt()
        val composer = value as Composer
        val ex2 = (ex as Number).toInt()
        // The scope is compared only when the caller left bits 14 at 0, and is marked 4 if changed
        // or 2 if same.
        val localDefs = if (ex2 and 14 == 0) {
            val result = if (composer.changed(scope)) {
                    4
                } else {
                    2
                }
            ex2 or result
        } else {
            ex2
        }
        // The index is handled the same way in bits 112, using 32 or 16.
        val localDefs2 = if (ex2 and 112 == 0) {
            val result2 = if (composer.changed(position)) {
                    32
                } else {
                    16
                }
            localDefs or result2
        } else {
            localDefs
        }
        // Skipping needs the masked flags to equal 146; caller flags 0 with nothing changed give
        // only 2 or 16 = 18, so the row is rebuilt.
        if (localDefs2 and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // An element of any other type throws a ClassCastException, since the list is untyped.
            val field = items[position] as CustomFieldsItemModel
            composer.startReplaceableGroup(1644435834)
            ComposeHelpers.spacer(composer, r_2.e(Modifier, 12F))
            // A CustomTags field whose value is not a string list falls through to the text branch
            // and shows its value through toString.
            if (field.type == "CustomTags" && field.value is FlexiValue.StringList) {
                // Each branch has its own group key, so switching a row between tags and text
                // replaces its content instead of reusing it.
                composer.startReplaceableGroup(1644621864)
                TagField(
                    field.label,
                    null,
                    (field.value as FlexiValue.StringList).value,
                    false,
                    0L,
                    null,
                    composer,
                    0,
                    58
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1644891812)
                b_2.o(
                    field.label,
                    if (field.type == "CustomDate") {
                        // Formatting goes through asDateOrEmpty with the pattern dd MMMM yyyy,
                        // while every other type is shown through toString.
                        field.value.asDateOrEmpty("dd MMMM yyyy")
                    } else {
                        field.value.toString()
                    },
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    0,
                    252
                )
                composer.endReplaceableGroup()
            }
            ComposeHelpers.spacer(composer, r_2.e(Modifier, 12F))
            e_2.d(null, 0L, 0f, 0f, composer, 0, 15)
            composer.endReplaceableGroup()
        }
        return Unit
    }
}
