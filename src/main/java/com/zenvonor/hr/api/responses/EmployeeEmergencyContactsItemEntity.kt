/*
 * Carries a nullable value and key string pair, both defaulting to null, and map() passes them to
 * EmployeeEmergencyContactsItemModel in that order.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeEmergencyContactsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeEmergencyContactsItemEntity(
    val value: String? = null,
    val key: String? = null
) : MappedResponse<EmployeeEmergencyContactsItemModel> {
    override fun map() = EmployeeEmergencyContactsItemModel(
        value,
        key
    )
}
