/*
 * Pairs a user payload with a success flag; map() returns whatever the payload's own map()
 * produces.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.UserDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserResponse(val data: UserDataEntity, val success: Boolean) :
  MappedResponse<UserDataModel> {
  override fun map(): UserDataModel = data.map()
}
