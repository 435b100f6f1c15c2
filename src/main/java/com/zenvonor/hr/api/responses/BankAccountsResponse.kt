/*
 * Holds the bank-accounts reply with a success flag and data, and map returns only the accounts
 * list inside data.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankAccountsResponse(
    val success: Boolean,
    val data: BankAccountsData
) : MappedResponse<List<BankAccount>>{
    override fun map() = data.accounts
}
