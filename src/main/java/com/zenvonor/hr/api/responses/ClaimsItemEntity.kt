/*
 * Maps one expense-claim item from the API response onto the domain ExpenseClaimModel, and is
 * deserialized by the companion Moshi adapter. Non-null properties must be present in the JSON,
 * while nullable ones with defaults may be absent. map() converts the date strings and maps the
 * nested entities, so it must run only on a fully built instance.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ExpenseClaimModel
import com.squareup.moshi.JsonClass
import app.ui.settings.DateUtils

@JsonClass(generateAdapter = true)
data class ClaimsItemEntity(
    val status_code: StatusCodeEntity? = null,
    val vat: String? = null,
    val employee: MyExpenseEmployeeEntity,
    val amount_in_cents: Double,
    val permissions: ExpensePermissionsEntity?,
    val amount_formatted: String,
    val currency: String,
    val currency_symbol: String?,
    val comment: String? = null,
    val id: String,
    val category: String,
    val day: String,
    val created_at: String,
    val paid_with: String,
    val status: String
) : MappedResponse<ExpenseClaimModel> {
    /**
     * A null currency_symbol becomes an empty string. createdAt is null whenever the offset-date
     * parse returns null. status_code and permissions are mapped only when present, and the day
     * string always goes through parseIsoDateOrToday.
     */
    override fun map(): ExpenseClaimModel {
        return ExpenseClaimModel(
            id = id,
            amountFormatted = amount_formatted,
            amountInCents = amount_in_cents,
            vat = vat,
            currency = currency,
            currency_symbol = currency_symbol.orEmpty(),
            category = category,
            day = DateUtils.parseIsoDateOrToday(day),
            createdAt = DateUtils.parseIsoOffsetDateTime(created_at)?.toLocalDateTime(),
            paidWith = paid_with,
            statusCode = status_code?.map(),
            status = status,
            null,
            comment = comment,
            permissions = permissions?.map(),
            employee = employee.map()
        )
    }
}
