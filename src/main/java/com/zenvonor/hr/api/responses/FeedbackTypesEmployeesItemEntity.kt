/*
 * Carries one employee entry made of three required strings and copies them, in the order image,
 * full_name, id, into a FeedbackTypesEmployeesItemModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.FeedbackTypesEmployeesItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackTypesEmployeesItemEntity(

	val image: String,

	val full_name: String,

	val id: String
): MappedResponse<FeedbackTypesEmployeesItemModel> {
    override fun map(): FeedbackTypesEmployeesItemModel {
        return FeedbackTypesEmployeesItemModel(
            image,
            full_name,
            id
        )
    }
}
