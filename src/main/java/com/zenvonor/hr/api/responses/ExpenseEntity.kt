/*
 * Response holding the single required vat_enabled flag, which is parsed by
 * ExpenseEntityJsonAdapter.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseEntity(
    val vat_enabled: Boolean
)
