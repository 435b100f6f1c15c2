/*
 * Pairs nullable emergency contact field groups with their nullable options.
 */
package com.zenvonor.hr.model

data class EmployeeEmergencyContactsDataModel(
    val emergencyContacts: List<EmployeeEmergencyContactsFieldsModel>? = null,
    val options: EmployeeEmergencyContactsOptionsModel? = null
)
