/*
 * Pairs a claim with an optional numeric id; map() ignores id and returns only the mapped claim.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ExpenseClaimModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseClaimResponseEntity(
    val claim: ExpenseClaimEntity,
    val id: Int? = null
) : MappedResponse<ExpenseClaimModel> {
    override fun map(): ExpenseClaimModel {
        return claim.map()
    }
}
