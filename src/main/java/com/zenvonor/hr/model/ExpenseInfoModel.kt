/*
 * Holds expense settings decoded from JSON through a Moshi-generated adapter: flags and strings
 * default to null, the three lists default to empty, and customFields has no default, so it must
 * always be supplied.
 */
package com.zenvonor.hr.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ExpenseInfoModel(
    val vatEnabled: Boolean? = null,
    val attachmentRequired: Boolean? = null,
    val categories: List<CategoryModel> = emptyList(),
    val paymentTypes: List<PaymentTypeModel> = emptyList(),
    val currencies: List<CurrencyModel> = emptyList(),
    val defaultCurrency: String? = null,
    val firstExpenseDate: String? = null,
        val customFields: List<ExpenseCustomFieldAddModel>
)
