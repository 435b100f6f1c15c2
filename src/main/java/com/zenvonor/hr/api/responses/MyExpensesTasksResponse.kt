/*
 * Wraps the expense-claims payload with a success flag; map ignores success and delegates to the
 * data entity.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ExpenseClaimsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyExpensesTasksResponse(
    val data: MyExpensesTasksDataEntity,
    val success: Boolean?
) : MappedResponse<ExpenseClaimsModel> {
    override fun map(): ExpenseClaimsModel = data.map()
}
