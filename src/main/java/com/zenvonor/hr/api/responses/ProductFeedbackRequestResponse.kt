/*
 * Holds a required success flag from JSON; map() copies it into ResponseDataModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ResponseDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductFeedbackRequestResponse(
    val success: Boolean
) : MappedResponse<ResponseDataModel> {
    override fun map(): ResponseDataModel = ResponseDataModel(success)
}
