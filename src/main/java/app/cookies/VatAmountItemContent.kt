/*
 * Renders the VAT amount row of the expense form as an editable field. It builds an EditableField
 * whose three key slots all read "vat_amount", puts fieldId in the second slot and wraps the value
 * as FlexiValue.StringData. It then passes the field and the callbacks to
 * FormFieldRenderers.renderFieldByType, or skips the group when the composer reports no change.
 */
package app.cookies

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.status.EditableField
import com.zenvonor.hr.api.adapter.FlexiValue

class VatAmountItemContent(
    val onFieldClick: (EditableField) -> Unit,
    val fieldId: String,
    val value: String,
    val enabled: Boolean,
    val onFieldChange: (EditableField) -> Unit,
    val onClearClick: (EditableField) -> Unit,
    val onIconClick: () -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(LazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips the item when nothing it depends on has changed
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val data = FlexiValue.StringData(value)
            // Only fieldId, the value and enabled vary; the leading flag is always false and the
            // eighth argument is an empty string.
            val field = EditableField(
                false,
                fieldId,
                "vat_amount",
                null,
                "vat_amount",
                "vat_amount",
                data,
                "",
                enabled
            )
            FormFieldRenderers.renderFieldByType(onFieldClick, field, onFieldChange, onClearClick, onIconClick, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
