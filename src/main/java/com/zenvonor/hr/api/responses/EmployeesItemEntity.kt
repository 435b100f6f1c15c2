/*
 * Holds one employee as read from JSON, with snake_case property names. map converts it to
 * EmployeesItemModel, converting permissions through its own map. position is the only nullable
 * property.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeesItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeesItemEntity(
  val image: String,
  val full_name: String,
  val is_away: Boolean,
  val id: String,
  val position: String?,
  val team_id: Int,
  val permissions: EmployeePermissionEntity,
  val location_id: Int
) : MappedResponse<EmployeesItemModel> {
  override fun map(): EmployeesItemModel =
      EmployeesItemModel(
          image = image,
          fullName = full_name,
          isAway = is_away,
          id = id,
          position = position,
          teamId = team_id,
          permissions = permissions.map(),
          locationId = location_id
      )
}
