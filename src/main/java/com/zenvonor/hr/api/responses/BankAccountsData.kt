/*
 * Wraps the list of bank accounts found under the JSON key accounts.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankAccountsData(
    val accounts: List<BankAccount>
)
