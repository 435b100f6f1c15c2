/*
 * Wraps the entity under a data key with a success flag; map() returns only the mapped data, and
 * success is dropped.
 */
package com.zenvonor.hr.api.responses

import androidx.annotation.Keep
import com.zenvonor.hr.model.ExpenseInfoModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ExpenseInfoResponse(
    val data: ExpenseInfoEntity,
    val success: Boolean
): MappedResponse<ExpenseInfoModel> {
    override fun map(): ExpenseInfoModel {
        return data.map()
    }
}
