package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.MessageModel
import com.squareup.moshi.JsonClass

/**
 * The [UpdateExpenseStatusResponseEntity] is the data response from the Update expense status response
 * with the response json that came from the server.
 *
 * @property message describes what happened when the expense status was updated
 * */

@JsonClass(generateAdapter = true)
data class UpdateExpenseStatusResponseEntity(
    val message: String
) : MappedResponse<MessageModel> { /* UpdateExpenseStatusResponseEntity is a MappedResponse of type MessageModel */

    /** @return [MessageModel] by getting the message property */
    override fun map(): MessageModel {
        // message cannot be null here because the constructor requires it; it is passed to the
        // model as it is.
        return MessageModel(
            message
        )
    }
}
