/*
 * Wraps a response's data entity and success flag. map delegates wholly to the entity's mapping,
 * and success plays no part in the result.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PersonalGoalsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PersonalGoalsResponse(
    val data: PersonalGoalsDataEntity,
  val success: Boolean,
) : MappedResponse<PersonalGoalsModel> {
  public override fun map(): PersonalGoalsModel {
    return data.map()
  }
}
