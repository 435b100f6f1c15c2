package com.zenvonor.hr.api.responses

import xr.p_2

@p_2(generateAdapter = true)
data class BankAccountsResponse(
    val success: Boolean,
    val data: BankAccountsData
) : MappedResponse<List<BankAccount>>{
    /**
     * Only the account list is returned; the success flag is dropped.
     */
    override fun map() = data.accounts
}
