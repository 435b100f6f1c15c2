/*
 * Wraps the list of expense claims from a response and maps each one to its domain model.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ExpenseClaimModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimHistoryEntity(
    val claims: List<ExpenseClaimEntity>? = emptyList(),
) : MappedResponse<List<ExpenseClaimModel>> {
    override fun map(): List<ExpenseClaimModel> {
        // A null list maps to an empty result, and element order is kept.
        return claims?.map(ExpenseClaimEntity::map).orEmpty()
    }
}
