/*
 * Holds a currency's fields, all required and non-null, and map() passes them to CurrencyModel in
 * a different order: iso_code and title first, with thousands_separator just before
 * subunit_to_unit.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.CurrencyModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrenciesItemEntity(
    val thousands_separator: String,
    val symbol: String,
    val symbol_first: Boolean,
    val decimal_mark: String,
    val subunit_to_unit: Int,
    val iso_code: String,
    val title: String,
) : MappedResponse<CurrencyModel> {

    override fun map() = CurrencyModel(
        iso_code,
        title,
        symbol,
        symbol_first,
        decimal_mark,
        thousands_separator,
        subunit_to_unit,
    )
}
