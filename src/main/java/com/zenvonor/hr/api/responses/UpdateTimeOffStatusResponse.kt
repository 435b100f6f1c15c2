/*
 * Wraps the time-off status update payload with a success flag; map ignores success and returns
 * the entity's MessageModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.MessageModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateTimeOffStatusResponse(

    val data: UpdateTimeOffStatusResponseEntity,
    val success: Boolean

) : MappedResponse<MessageModel> {

    override fun map(): MessageModel {

        return data.map()
    }
}
