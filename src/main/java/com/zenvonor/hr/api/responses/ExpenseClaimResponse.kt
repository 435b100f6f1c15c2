/*
 * Wraps a single claim reply with an optional success flag; map() returns whatever data.map()
 * produces for the claim.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ExpenseClaimModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseClaimResponse(
    val data: ExpenseClaimResponseEntity,
    val success: Boolean? = null
): MappedResponse<ExpenseClaimModel> {
    override fun map(): ExpenseClaimModel {
        return data.map()
    }
}
