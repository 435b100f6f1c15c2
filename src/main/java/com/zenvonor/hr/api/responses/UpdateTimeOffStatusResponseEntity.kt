/*
 * Holds the message returned for a time-off status update and maps it unchanged into a
 * MessageModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.MessageModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateTimeOffStatusResponseEntity(

    val message: String

) : MappedResponse<MessageModel> {

    override fun map(): MessageModel {
        return MessageModel(
            value = message
        )
    }
}
