/*
 * Fetches an employee's bank accounts by passing the call straight to the remote data source and
 * returning its Result unchanged.
 */
package com.zenvonor.hr.api.bank.datalayer.repository

import com.zenvonor.hr.api.bank.datalayer.datasource.IBankRemoteDataSource
import com.zenvonor.hr.api.responses.BankAccount

class BankAccountsRepository(
    val remoteDataSource: IBankRemoteDataSource
) : IBankAccountsRepository {
    override suspend fun getBankAccounts(employeeId: String): Result<List<BankAccount>> = remoteDataSource.getBankAccounts(employeeId)
}
