/*
 * Holds the list of meetings read from the "meetings" JSON key.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeetingsEntity(
  val meetings: List<Meeting>
)
