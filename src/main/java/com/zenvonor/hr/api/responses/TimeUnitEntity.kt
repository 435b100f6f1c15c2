/*
 * Maps the wire strings "days" and "hours" to constants, each of which converts to the
 * TimeUnitModel constant of the same name.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TimeUnitModel
import com.squareup.moshi.Json

enum class TimeUnitEntity : MappedResponse<TimeUnitModel> {

  @Json(name = "days")
  DAYS {
    override fun map(): TimeUnitModel = TimeUnitModel.DAYS
  },
  @Json(name = "hours")
  HOURS {
    override fun map(): TimeUnitModel = TimeUnitModel.HOURS
  }
}
