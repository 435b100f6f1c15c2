/*
 * Declares the Retrofit GET endpoint that loads one employee's bank accounts, with the employee id
 * filling the path.
 */
package com.zenvonor.hr.api.bank.datalayer.service

import com.zenvonor.hr.api.responses.BankAccountsResponse
import retrofit2.http.GET
import retrofit2.http.Path

const val STAGING_API = "api/mobile/v1"

interface IBankService {

    @GET("$STAGING_API/employee/{employee_id}/bank-accounts")
    suspend fun getBankAccounts(@Path("employee_id") employeeId: String): BankAccountsResponse
}
