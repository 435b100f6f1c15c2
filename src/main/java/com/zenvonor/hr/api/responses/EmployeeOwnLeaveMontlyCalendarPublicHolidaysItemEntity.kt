/*
 * Carries one public holiday from the calendar response and maps it to the model. Non-null date
 * text goes through parseIsoDateOrToday, and a null date stays null.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel
import com.squareup.moshi.JsonClass
import com.zenvonor.hr.api.responses.parseIsoDateOrToday

@JsonClass(generateAdapter = true)
data class EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemEntity(
  val date: String? = null,
  val name: String? = null
) : MappedResponse<EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel> {
  override fun map(): EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel =
      EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel(
    date = date?.parseIsoDateOrToday(),
    name = name
  )
}
