/*
 * Holds the emergency contacts payload with both properties defaulting to null, and map builds the
 * model by mapping each contact item and the options, passing nulls through.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeEmergencyContactsDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeEmergencyContactsDataEntity(
    val emergency_contacts: List<EmployeeEmergencyContactsItemEntities>? = null,
    val options: EmployeeEmergencyContactsOptionsEntity?  = null,
): MappedResponse<EmployeeEmergencyContactsDataModel> {
    override fun map() =  EmployeeEmergencyContactsDataModel(
        emergencyContacts = emergency_contacts?.map {
            it.map()
        },
        options = options?.map()
    )
}
