/*
 * Carries a reviewee's optional image and required full_name and id, and map() copies them into a
 * SingleFeedbackRevieweeModel, passing full_name as fullName.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SingleFeedbackRevieweeModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleFeedbackRevieweeEntity(
    val image: String? = null,
    val full_name: String,
    val id: String
) : MappedResponse<SingleFeedbackRevieweeModel> {
    override fun map(): SingleFeedbackRevieweeModel {
        return SingleFeedbackRevieweeModel(
            image = image,
            fullName = full_name,
            id = id
        )
    }
}
