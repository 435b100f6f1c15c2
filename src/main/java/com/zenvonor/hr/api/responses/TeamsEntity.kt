/*
 * Holds a required list of teams and maps each entry to build a TeamsModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TeamsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamsEntity(val teams: List<TeamsItemEntity>) : MappedResponse<TeamsModel> {
  override fun map(): TeamsModel = TeamsModel(teams = teams.map { it.map() })
}
