package com.zenvonor.hr.api.bank.datalayer.datasource

import com.zenvonor.hr.api.responses.BankAccount

/**
 * Defines the contract for a remote data source that fetches bank account information.
 */
interface IBankRemoteDataSource {
    /**
     * Fetches the bank accounts for a specific employee.
     *
     * @param employeeId The unique identifier of the employee.
     * @return A [Result] containing a list of [BankAccount]s on success or a [Throwable] on failure.
     */
    suspend fun getBankAccounts(employeeId: String): Result<List<BankAccount>>
}
