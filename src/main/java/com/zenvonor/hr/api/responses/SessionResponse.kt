/*
 * Pairs a success flag with a SessionEntity; mapping uses only the nested entity.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SessionModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionResponse(
        val success: Boolean,
        val data: SessionEntity
) : MappedResponse<SessionModel> {
    override fun map(): SessionModel = data.map()
}
