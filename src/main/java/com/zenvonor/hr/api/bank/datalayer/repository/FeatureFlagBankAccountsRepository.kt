/*
 * Wraps another bank accounts repository, holding a controller alongside it, and returns the
 * wrapped repository's Result for each request.
 */
package com.zenvonor.hr.api.bank.datalayer.repository

import com.zenvonor.hr.api.responses.BankAccount

class FeatureFlagBankAccountsRepository(
    val repository: IBankAccountsRepository,
    val controller: IBankAccountsRepositoryController
) : IBankAccountsRepository {
    override suspend fun getBankAccounts(employeeId: String): Result<List<BankAccount>> = repository.getBankAccounts(employeeId)
}
