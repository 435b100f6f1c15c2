/*
 * Holds an optional list of field item entities, and map() turns it into
 * EmployeeEmergencyContactsFieldsModel element by element, keeping a null list null.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeEmergencyContactsItemEntities(
    val fields: List<EmployeeEmergencyContactsFieldsItemEntity>? = null
) : MappedResponse<EmployeeEmergencyContactsFieldsModel> {
    override fun map() = EmployeeEmergencyContactsFieldsModel(
        fields?.map { it.map() }
    )
}
