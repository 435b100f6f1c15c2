package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PersonalGoalsModel
import xr.p_2

@p_2(generateAdapter = true)
public data class PersonalGoalsResponse(
    val data: PersonalGoalsDataEntity,
  val success: Boolean,
) : MappedResponse<PersonalGoalsModel> {
  /**
   * Mapping uses data only; success is not carried into the model.
   */
  public override fun map(): PersonalGoalsModel {
    return data.map()
  }
}
