/*
 * Holds a leave policy's image, name and time_unit. Mapping copies the strings and converts
 * time_unit through its own map(), keeping null when it is absent.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeePelleFenLeavePolicyModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeePelleFenLeavePolicyEntity(
    val image: String? = null,
    val name: String? = null,
    val time_unit: TimeUnitEntity? = null
) : MappedResponse<EmployeePelleFenLeavePolicyModel> {

    override fun map() = EmployeePelleFenLeavePolicyModel(
        image = image,
        name = name,
        timeUnit = time_unit?.map()
    )
}
