/*
 * Holds one bank account record read from snake_case JSON keys through the @Json names, and is
 * Parcelable through @Parcelize so it can be put into a Bundle or Intent.
 */
package com.zenvonor.hr.api.responses

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Six properties are non-null and required. The other eight are nullable and default to null when
 * built from Kotlin.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BankAccount(
    @Json(name = "id") val id: Int,
    @Json(name = "used_for_payroll") val usedForPayroll: Boolean,
    @Json(name = "country") val country: String,
    @Json(name = "account_number") val accountNumber: String,
    @Json(name = "account_name") val accountName: String,
    @Json(name = "account_type") val accountType: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "transit_number") val transitNumber: String? = null,
    @Json(name = "routing_number") val routingNumber: String? = null,
    @Json(name = "bank_name") val bankName: String,
    @Json(name = "sort_code") val sortCode: String? = null,
    @Json(name = "branch_code") val branchCode: String? = null,
    @Json(name = "iban") val iban: String? = null,
    @Json(name = "swift") val swift: String? = null
) : Parcelable
