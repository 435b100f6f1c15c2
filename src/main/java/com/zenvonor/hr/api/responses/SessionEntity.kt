/*
 * Wraps an optional session token from the response and maps it into SessionModel unchanged.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SessionModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionEntity(val token: String? = null) : MappedResponse<SessionModel> {
    override fun map(): SessionModel = SessionModel(token)
}
