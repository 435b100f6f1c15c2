/*
 * Holds an optional list of claim items and maps it to ExpenseClaimsModel, mapping each item and
 * turning a null list into an empty one.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ExpenseClaimsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyExpensesTasksDataEntity(
    val claims: List<ClaimsItemEntity>? = null
) : MappedResponse<ExpenseClaimsModel> {
    override fun map(): ExpenseClaimsModel = ExpenseClaimsModel(claims?.map { it.map() }?:listOf())
}
