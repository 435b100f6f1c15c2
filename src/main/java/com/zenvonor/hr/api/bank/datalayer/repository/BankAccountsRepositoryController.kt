package com.zenvonor.hr.api.bank.datalayer.repository

/**
 * The default implementation of [IBankAccountsRepositoryController].
 *
 * This class provides no specific behavior.
 */
class BankAccountsRepositoryController : IBankAccountsRepositoryController
