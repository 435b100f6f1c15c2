/*
 * Holds a sender's optional full_name, which defaults to null when absent, and map() passes it
 * into a SingleFeedbackSenderModel as fullName.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SingleFeedbackSenderModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleFeedbackSenderEntity(
    val full_name: String? = null
) : MappedResponse<SingleFeedbackSenderModel> {
    override fun map(): SingleFeedbackSenderModel {
        return SingleFeedbackSenderModel(
            fullName = full_name
        )
    }
}
