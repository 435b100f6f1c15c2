/*
 * Handles a tap on one currency row: it reports the currency it was built with rather than the
 * argument, marks that title as selected and clears the search text.
 */
package app.cookies

import androidx.compose.runtime.MutableState
import com.zenvonor.hr.model.CurrencyModel

class CurrencySelectHandler(
    val onSelect: (CurrencyModel) -> Unit,
    val model: CurrencyModel,
    val selectedTitle: MutableState<String>,
    val searchQuery: MutableState<String>,
    val kind: Int
) : ((CurrencyModel) -> Unit) {

    override fun invoke(it: CurrencyModel) {
        onSelect(model)
        selectedTitle.value = model.title
        searchQuery.value = ""
    }
}
