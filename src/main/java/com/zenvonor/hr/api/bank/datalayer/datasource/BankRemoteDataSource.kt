package com.zenvonor.hr.api.bank.datalayer.datasource

import com.zenvonor.hr.api.bank.datalayer.service.IBankService

/**
 * Implementation of [IBankRemoteDataSource] for fetching bank account details from a remote service.
 * This class delegates the call to an instance of [IBankService] and maps the response
 * into a [Result] type.
 *
 * @property service The service interface responsible for making the actual API call.
 */
class BankRemoteDataSource(val service: IBankService) : IBankRemoteDataSource {
    /**
     * Fetches a list of bank accounts for the specified employee.
     *
     * The service response is mapped to a list of bank accounts and wrapped in a [Result].
     * Any exception thrown by the call or the mapping is captured and returned as a failure.
     *
     * @param employeeId The unique identifier of the employee.
     * @return A [Result] object containing either a list of bank accounts on success or a
     *         [Throwable] on failure.
     */
    override suspend fun getBankAccounts(employeeId: String) = runCatching {
        // runCatching captures every Throwable from the call or the mapping, including coroutine
        // cancellation, so callers get a failed Result instead of an exception.
        service.getBankAccounts(employeeId).map()
    }
}
