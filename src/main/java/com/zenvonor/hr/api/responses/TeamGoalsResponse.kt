/*
 * Wraps team goals data with a success flag; mapping delegates to the data and ignores the flag.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TeamGoalsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamGoalsResponse(
  val data: TeamGoalsDataEntity,
  val success: Boolean,
) : MappedResponse<TeamGoalsModel> {
  override fun map(): TeamGoalsModel = data.map()
}
