package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.MessageModel
import com.squareup.moshi.JsonClass

/**
 * The [UpdateExpenseStatusResponse] models the update expense status from server to update
 * expense status
 *
 * @property data contains the UpdateExpenseStatusResponseEntity
 * @property success is the success flag of the response
 * */
@JsonClass(generateAdapter = true)
data class UpdateExpenseStatusResponse(
    val data: UpdateExpenseStatusResponseEntity,
    val success: Boolean
) : MappedResponse<MessageModel> { /* UpdateExpenseStatusResponse is a MappedResponse of type MessageModel */

    /** @return [MessageModel] by mapping properties from [UpdateExpenseStatusResponseEntity] */
    override fun map(): MessageModel {
        // Only data is mapped; the success flag is not carried into the MessageModel.
        return data.map()
    }
}
