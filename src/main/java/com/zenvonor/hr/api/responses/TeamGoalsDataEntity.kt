/*
 * Maps the optional team goals list to a TeamGoalsModel, where a null list becomes an empty one.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TeamGoalsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamGoalsDataEntity(
  val team_goals: List<TeamGoalsItemEntity>? = null,
) : MappedResponse<TeamGoalsModel> {
  override fun map(): TeamGoalsModel = TeamGoalsModel(team_goals?.map { it.map() } ?: emptyList())
}
