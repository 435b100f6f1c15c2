/*
 * Groups optional country and relationship lists of value and key items, and map() converts each
 * list element by element into EmployeeEmergencyContactsOptionsModel, leaving a null list null.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeEmergencyContactsOptionsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeEmergencyContactsOptionsEntity(
    val country: List<EmployeeEmergencyContactsItemEntity>? = null,
    val relationship: List<EmployeeEmergencyContactsItemEntity>? = null
) : MappedResponse<EmployeeEmergencyContactsOptionsModel> {
    override fun map() = EmployeeEmergencyContactsOptionsModel(
        country?.map { it.map() },
        relationship?.map { it.map() }
    )
}
