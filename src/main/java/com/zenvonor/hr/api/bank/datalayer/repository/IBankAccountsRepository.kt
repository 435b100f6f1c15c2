/*
 * Contract for suspending lookups of an employee's bank accounts, returning a Result.
 */
package com.zenvonor.hr.api.bank.datalayer.repository

import com.zenvonor.hr.api.responses.BankAccount

interface IBankAccountsRepository {
    suspend fun getBankAccounts(employeeId: String): Result<List<BankAccount>>
}
