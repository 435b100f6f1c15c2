package com.zenvonor.hr.api.bank.feature

/**
 * Collection of Bank Account config fields that can be used for a given [countries].
 */
data class BankAccountConfiguration(val countries: List<String>, val fields: List<BankConfigFields>)
