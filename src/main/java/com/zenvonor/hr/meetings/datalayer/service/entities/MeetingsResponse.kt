/*
 * Pairs a success flag with a meeting container; map unwraps straight to the list, skipping the
 * MeetingsEntity layer.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.zenvonor.hr.api.responses.MappedResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeetingsResponse(
  val success: Boolean,
  val data: MeetingsEntity
) : MappedResponse<List<Meeting>> {
  override fun map() = data.meetings
}
