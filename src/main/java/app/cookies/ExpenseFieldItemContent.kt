/*
 * Renders one lazy-list row of the expense form as an editable field built from a single string
 * value. The type picks the key that fills three string slots of the EditableField, and the value
 * goes both into a slot of its own and into a FlexiValue.StringData. The finished field goes with
 * the callbacks to FormFieldRenderers.renderFieldByType, unless the composer reports nothing
 * changed.
 */
package app.cookies

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.status.EditableField
import com.zenvonor.hr.api.adapter.FlexiValue

class ExpenseFieldItemContent(
    val onFieldClick: (EditableField) -> Unit,
    val value: String,
    val enabled: Boolean,
    val onFieldChange: (EditableField) -> Unit,
    val onClearClick: (EditableField) -> Unit,
    val onIconClick: () -> Unit,
    val type: Int
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(LazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips the item when nothing it depends on has changed
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // For example, type 1 yields "category", and any type other than 0 or 1, such as 7,
            // falls through to "payment_type".
            val key = when(type) {
                0 -> "expense_date"
                1 -> "category"
                else -> "payment_type"
            }
            val data = FlexiValue.StringData(value)
            // The first argument is fixed at false and the eighth at an empty string; only enabled
            // comes from the constructor.
            val field = EditableField(
                false,
                value,
                key,
                null,
                key,
                key,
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
