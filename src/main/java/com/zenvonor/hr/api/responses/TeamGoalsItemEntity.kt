/*
 * Describes one team with its title, members and goals, and maps them to a TeamGoalsItemModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TeamGoalsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamGoalsItemEntity(
  val team_title: String? = null,
  val team_members: List<GoalAssigneeEntity>? = null,
  val goals: List<com.zenvonor.hr.api.responses.GoalsItemEntity>? = null,
) : MappedResponse<TeamGoalsItemModel> {

  /**
   * Null lists become empty, and goals whose mapped status is null are dropped, so three goals
   * with one lacking a status map to two.
   */
  override fun map(): TeamGoalsItemModel {
    return TeamGoalsItemModel(
      teamTitle = team_title,
      teamMembers = team_members?.map { it.map() } ?: listOf(),
      goals = goals?.map { it.map() }?.filter { it.status != null } ?: listOf()
    )
  }
}
