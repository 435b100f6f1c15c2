/*
 * Holds an optional list of field entries and maps it to
 * EmployeePersonalInformationChildrenItemModel by mapping each entry, keeping null when the list
 * is absent.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeePersonalInformationChildrenItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeePersonalInformationChildrenItemEntity(
    val fields: List<EmployeePersonalInformationFieldsItemEntity>? = null
) : MappedResponse<EmployeePersonalInformationChildrenItemModel> {
  override fun map() =
      EmployeePersonalInformationChildrenItemModel(
          fields?.map { x -> x.map() },
      )
}
