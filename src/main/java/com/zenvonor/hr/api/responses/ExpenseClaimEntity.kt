/*
 * Turns one expense claim, decoded from snake_case JSON by a Moshi adapter, into the app's
 * ExpenseClaimModel. map() copies the plain values, parses the two date strings through DateUtils
 * and maps each nested entity in turn.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ExpenseClaimModel
import com.squareup.moshi.JsonClass
import app.ui.settings.DateUtils

/**
 * Moshi generates this adapter at build time. JSON that lacks a property with no default, such as
 * id or amount_in_cents, fails to decode, while a missing property that has a default becomes
 * null.
 */
@JsonClass(generateAdapter = true)
data class ExpenseClaimEntity(
    val status_code: StatusCodeEntity? = null,
    val attachment: Attachment? = null,
    val vat: String? = null,
    val amount_formatted: String,
    val amount_in_cents: Double,
    val currency: String,
    val currency_symbol: String,
    val comment: String? = null,
    val id: String,
    val category: String,
    val day: String,
    val created_at: String? = null,
    val paid_with: String,
    val status: String,
    val employee: EmployeeExpenseClaimEntity? = null,
    val permissions: ExpensePermissionsEntity? = null,
    val share_url: String? = null,
    val custom_fields: List<ExpenseCustomFieldEntity>? = null
) : MappedResponse<ExpenseClaimModel> {
    /**
     * Maps this network entity to a [ExpenseClaimModel].
     */
    override fun map(): ExpenseClaimModel {
        // createdAt is null when created_at is absent or cannot be parsed. Absent nested entities
        // stay null, and an empty custom_fields list maps to an empty list.
        return ExpenseClaimModel(
            id = id,
            amountFormatted = amount_formatted,
            amountInCents = amount_in_cents,
            vat = vat,
            currency = currency,
            currency_symbol = currency_symbol,
            category = category,
            day = DateUtils.parseIsoDateOrToday(day),
            createdAt = created_at?.let { DateUtils.parseIsoOffsetDateTime(it)?.toLocalDateTime() },
            paidWith = paid_with,
            statusCode = status_code?.map(),
            status = status,
            attachment = attachment?.map(),
            comment = comment,
            permissions = permissions?.map(),
            employee = employee?.map(),
            shareUrl = share_url,
            customFields = custom_fields?.map { it.map() }
        )
    }
}
