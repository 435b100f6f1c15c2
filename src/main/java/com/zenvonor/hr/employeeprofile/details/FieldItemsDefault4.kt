/*
 * Draws one row of the profile fields list in a lazy column. Unless the scope and index flags
 * allow skipping, it takes the field at the index. It resolves that field against the current
 * context's resources and the stored Period into a label and a value. The pair is shown between
 * two Spacer calls built with 12f, followed by one more call. Everything drawn sits inside one
 * replaceable group, opened before the content and closed after it.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.zenvonor.hr.model.FieldsItemModel
import helpers.ComposeHelpers
import java.time.Period
import strings.StringResources
import text.TextResources

// Item content of the profile fields list; each field is resolved to a label and a value first.
class FieldItemsDefault4(
    val fields: ArrayList<FieldsItemModel>,
    val today: Period,
): Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    @Suppress("NAME_SHADOWING")
    override fun invoke(items: LazyItemScope, index: Int, `$composer`: Composer, changed: Int) {
        var `$changed` = changed
        if (changed and 0b1110 == 0) {
            `$changed` = `$changed` or if (`$composer`.changed(items))
                0b0100
            else
                0b0010
        }
        // Bits 4 to 6 hold the index state in the same way, shifted by three: 0b0010_0000 when the
        // composer reports a new index, 0b0001_0000 when it does not.
        if (changed and 0b01110000 == 0) {
            `$changed` = `$changed` or if (`$composer`.changed(index))
                0b0010_0000
            else
                0b0001_0000
        }
        // The row is drawn unless the masked flags equal 0b1001_0010 and the composer is skipping.
        // For example, an unchanged scope and index with bit 7 from the caller give 0b1001_0010,
        // which xors to zero and skips. A changed index gives 0b1010_0010, which masks to
        // 0b1000_0010 and is drawn.
        if (`$changed` and 0b10_1101_1011 xor 0b1001_0010 != 0 || !`$composer`.skipping) {
            val it = fields[index]
            `$composer`.startReplaceableGroup(272739176)
            ComposeHelpers.Spacer(
                `$composer`,
                androidx.compose.foundation.layout.r_2.e(Modifier, 12f),
            )

            // Resources are read from the context that LocalContext provides at this point of the
            // composition. They are passed with the stored Period to resolve.
            val res = `$composer`.consume(LocalContext).resources
            val resolved = ComposeHelpers.resolve(it, res, today)

            // The label text is chosen by TextResources.labelFor from both the resolved label and
            // the resolved value, then passed through StringResources.asStringResource.
            android.support.v4.media.session.b_2.o(
                StringResources.asStringResource(
                    `$composer`,
                    TextResources.labelFor(resolved.label, resolved.value),
                ),
                resolved.value,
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
