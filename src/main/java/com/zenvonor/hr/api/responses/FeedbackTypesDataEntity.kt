/*
 * Holds the optional badge and employee lists of a feedback-types payload. Mapping converts each
 * present list, item by item, into a FeedbackTypesDataModel and passes absent lists on as null.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.FeedbackTypesDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackTypesDataEntity(

	val badges: List<FeedbackTypesBadgesItemEntity>? = null,

	val employees: List<FeedbackTypesEmployeesItemEntity>? = null
): MappedResponse<FeedbackTypesDataModel> {
    override fun map(): FeedbackTypesDataModel {
        return FeedbackTypesDataModel(
            badges?.map { it.map() },
            employees?.map { it.map() }
        )
    }
}
