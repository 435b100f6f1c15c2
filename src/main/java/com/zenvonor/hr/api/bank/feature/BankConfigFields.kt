/*
 * Links each bank-detail field to its API name, its on-screen label resource and the matching
 * BankAccount property. Configuration lists are built by looking names up with fromString, and
 * rendering reads values through getValueFromBankAccount.
 */
package com.zenvonor.hr.api.bank.feature

import androidx.annotation.StringRes
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.BankAccount

/** Bank details fields for rendering on the screen. */
enum class BankConfigFields(
  private val apiName: String,
  @StringRes val resourceId: Int,
) {
  BANK_NAME("bank_name", R.string.bankName),
  ACCOUNT_NAME("account_name", R.string.accountName),
  ACCOUNT_NUMBER("account_number", R.string.accountNumber),
  SORT_CODE("sort_code", R.string.sortCode),
  BRANCH_CODE("branch_code", R.string.branchCode),
  IBAN("iban", R.string.iban),
  SWIFT("swift", R.string.swift),
  ADDRESS("address", R.string.accountAddress),
  ACCOUNT_TYPE("account_type", R.string.accountType),
  TRANSIT_NUMBER("transit_number", R.string.transitNumber),
  ROUTING_NUMBER("routing_number", R.string.routingNumber);

  companion object {
    /**
     * Exact, case-sensitive match on apiName; names with no constant, such as "country" or
     * "used_for_payroll", return null.
     */
    fun fromString(type: String): BankConfigFields? = values().find { it.apiName == type }
  }

  /**
   * The when has no else branch, so adding a constant will not compile until its BankAccount
   * property is mapped here.
   */
  fun getValueFromBankAccount(bankAccount: BankAccount): String? = when (this) {
    BANK_NAME -> bankAccount.bankName
    ACCOUNT_NAME -> bankAccount.accountName
    ACCOUNT_NUMBER -> bankAccount.accountNumber
    SORT_CODE -> bankAccount.sortCode
    BRANCH_CODE -> bankAccount.branchCode
    IBAN -> bankAccount.iban
    SWIFT -> bankAccount.swift
    ADDRESS -> bankAccount.address
    ACCOUNT_TYPE -> bankAccount.accountType
    TRANSIT_NUMBER -> bankAccount.transitNumber
    ROUTING_NUMBER -> bankAccount.routingNumber
  }
}
