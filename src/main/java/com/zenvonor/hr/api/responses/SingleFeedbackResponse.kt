package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SingleFeedbackModel
import xr.p_2

@p_2(generateAdapter = true)
data class SingleFeedbackResponse(
    val data: SingleFeedbackDataEntity,
    val success: Boolean? = null
) : MappedResponse<SingleFeedbackModel> {

    /**
     * Only the mapped data goes into the model. success is dropped.
     */
    override fun map(): SingleFeedbackModel {
        return SingleFeedbackModel(data.map())
    }
}
