/*
 * Holds the required data and optional success flag of a claim history reply, and maps it by
 * delegating to data.map().
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ExpenseClaimModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseClaimHistoryResponse(
    val data: ClaimHistoryEntity,
    val success: Boolean? = null
) : MappedResponse<List<ExpenseClaimModel>> {
    override fun map(): List<ExpenseClaimModel> {
        return data.map()
    }
}
