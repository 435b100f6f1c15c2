/*
 * Click handler that passes its one captured currency to onSelect, so each dropdown row carries
 * its own callback.
 */
package com.zenvonor.hr.expenses.creation

import com.zenvonor.hr.model.CurrencyModel
import kotlin.jvm.internal.Lambda

internal class CurrencyDropDownItemClickLambda(
    val onSelect: (CurrencyModel) -> Unit,
    val currency: CurrencyModel,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onSelect(currency)
    }
}
