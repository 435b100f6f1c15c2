/*
 * Holds the list of expense claims, which is empty when none are given.
 */
package com.zenvonor.hr.model

data class ExpenseClaimsModel(
    val claims: List<ExpenseClaimModel> = emptyList()
)
