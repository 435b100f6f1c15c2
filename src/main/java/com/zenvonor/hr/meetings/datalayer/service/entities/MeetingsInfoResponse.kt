/*
 * Pairs a success flag with a required info payload; map returns the payload to callers and drops
 * the flag.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.zenvonor.hr.api.responses.MappedResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeetingsInfoResponse(
  val success: Boolean,
  val data: MeetingsInfoEntity
) : MappedResponse<MeetingsInfoEntity> {
  override fun map() = data
}
