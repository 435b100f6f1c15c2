/*
 * Holds the expense settings payload as parsed from JSON, with fields named like the wire keys,
 * and converts it to an ExpenseInfoModel. Only first_expense_date may be absent or null.
 */
package com.zenvonor.hr.api.responses

import androidx.annotation.Keep
import com.zenvonor.hr.model.ExpenseInfoModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ExpenseInfoEntity(
    val vat_enabled: Boolean,
    val attachment_required: Boolean,
    val categories: List<CategoriesItemEntity>,
    val payment_types: List<PaymentTypesItemEntity>,
    val default_currency: String,
    val currencies: List<CurrenciesItemEntity>,
    val first_expense_date: String? = null,
    val custom_fields: List<ExpenseCustomFieldAddEntity>
): MappedResponse<ExpenseInfoModel> {
    /**
     * Copies the scalar values unchanged and converts each nested list element with its own map(),
     * so list order and size carry over and an empty list stays empty.
     */
    override fun map(): ExpenseInfoModel {
        return ExpenseInfoModel(
            vatEnabled = vat_enabled,
            attachmentRequired = attachment_required,
            categories = categories.map { it.map() },
            paymentTypes = payment_types.map { it.map() },
            currencies = currencies.map { it.map() },
            defaultCurrency = default_currency,
            firstExpenseDate = first_expense_date,
            customFields = custom_fields.map{ it.map() }
        )
    }
}
