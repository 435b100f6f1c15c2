/*
 * Holds one currency's JSON-mapped fields. When their keys are absent, CurrencyModelJsonAdapter
 * fills symbolFirst with true and frequentlyUsed with false, and quantity stays null unless given.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only frequentlyUsed and quantity are var, so they can change after parsing while the other
 * fields stay fixed.
 */
@JsonClass(generateAdapter = true)
data class CurrencyModel(
            @Json(name = "iso_code") val isoCode:String,
            @Json(name = "title") val title: String,
            @Json(name = "symbol") val symbol: String,
            @Json(name = "symbol_first")val symbolFirst: Boolean = true,
            @Json(name = "decimal_mark") val decimalMark: String,
            @Json(name = "thousands_separator") val thousandsSeparator: String,
            @Json(name = "subunit_to_unit") val subunitToUnit: Int,
            @Json(name = "frequently_used") var frequentlyUsed: Boolean = false,
            @Json(name = "quantity") var quantity: Double? = null
            )
