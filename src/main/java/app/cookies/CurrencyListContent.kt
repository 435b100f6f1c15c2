/*
 * Draws the currency picker's rows inside one lazy list item, with one row per currency and the
 * row whose title equals selectedTitle marked as selected. Nothing is drawn unless the field state
 * holds a field of type "currency". Each row's click goes to a CurrencySelectHandler, which
 * reports the currency and updates the shared selectedTitle and searchQuery states.
 */
package app.cookies

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.status.EditableField
import com.zenvonor.hr.model.CurrencyModel

class CurrencyListContent(
    val state: EditableField,
    val currencies: List<CurrencyModel>,
    val selectedTitle: MutableState<String>,
    val onCurrencySelected: (CurrencyModel) -> Unit,
    val searchQuery: MutableState<String>,
    val kind: Int
) : @Composable ((LazyItemScope) -> Unit) {

    @Composable
    override fun invoke(item: LazyItemScope) {
        // Returning early leaves the item empty, so an absent field or any type other than
        // "currency" renders no rows at all.
        if (state.field == null) return
        if (state.type != "currency") return
        // Each currency gets its own remembered handler, rebuilt when the callback, the currency,
        // either state holder or the kind changes.
        currencies.forEach { currency ->
            FormFieldRenderers.renderCurrencyItem(
                isSelected = selectedTitle.value == currency.title,
                currency = currency,
                onSelect = remember(onCurrencySelected, currency, selectedTitle, searchQuery, kind) {
                    CurrencySelectHandler(onCurrencySelected, currency, selectedTitle, searchQuery, kind)
                }
            )
        }
    }
}
