/*
 * Holds the bank account shown on the details screen. It picks that account's configuration once,
 * at construction, by looking up the account's country in staticBankConfigurations.
 */
package com.zenvonor.hr.api.bank.feature.details

import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.bank.feature.BankAccountConfiguration
import com.zenvonor.hr.api.bank.feature.getConfigurationForCountry
import com.zenvonor.hr.api.bank.feature.staticBankConfigurations
import com.zenvonor.hr.api.responses.BankAccount
import com.zenvonor.hr.ui.views.BaseViewModel
import app.preferences.AccountPreferences

class BankAccountDetailsViewModel(
    preferences: AccountPreferences,
    repository: ISageHRRepository,
    val bankAccount: BankAccount
) : BaseViewModel(repository, preferences) {

    /**
     * Refers to the same object as bankAccount.
     */
    val selectedBankAccount: BankAccount = bankAccount

    /**
     * Computed only once, so later changes to the account are never reflected here.
     */
    val selectedConfiguration: BankAccountConfiguration =
        staticBankConfigurations.getConfigurationForCountry(bankAccount.country)
}
