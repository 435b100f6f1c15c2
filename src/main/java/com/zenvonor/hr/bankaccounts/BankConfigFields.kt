/*
 * Defines each bank account field with a display label resource and a snake_case string key, and
 * reads that field's value from a BankAccount. Iterating the entries visits the fields in
 * declaration order, so the same order can be used for every account.
 */
package com.zenvonor.hr.bankaccounts

import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.BankAccount

enum class BankConfigFields(val labelRes: Int, val key: String) {
    BANK_NAME(R.string.bankName, "bank_name"),
    ACCOUNT_NAME(R.string.accountName, "account_name"),
    ACCOUNT_NUMBER(R.string.accountNumber, "account_number"),
    SORT_CODE(R.string.sortCode, "sort_code"),
    BRANCH_CODE(R.string.branchCode, "branch_code"),
    IBAN(R.string.iban, "iban"),
    SWIFT(R.string.swift, "swift"),
    ADDRESS(R.string.accountAddress, "address"),
    ACCOUNT_TYPE(R.string.accountType, "account_type"),
    TRANSIT_NUMBER(R.string.transitNumber, "transit_number"),
    ROUTING_NUMBER(R.string.routingNumber, "routing_number");

    /**
     * Each constant reads exactly one BankAccount property. The when covers all eleven constants,
     * so adding a constant without a branch fails to compile. A null result means that property is
     * null on the given account.
     */
    fun valueFrom(bankAccount: BankAccount): String? {
        return when (this) {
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

}
