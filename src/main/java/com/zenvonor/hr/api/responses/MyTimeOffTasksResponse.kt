/*
 * Holds a response's data payload and success flag; mapping simply delegates to the payload's
 * map().
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TimeOffsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyTimeOffTasksResponse(
    val data: MyTasksEntity,
    val success: Boolean,
) : MappedResponse<TimeOffsModel> {
    override fun map(): TimeOffsModel = data.map()
}
