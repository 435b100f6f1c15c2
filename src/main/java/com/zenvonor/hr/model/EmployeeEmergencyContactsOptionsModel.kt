/*
 * Holds the country and relationship option lists; either may be null.
 */
package com.zenvonor.hr.model

data class EmployeeEmergencyContactsOptionsModel(
	val country : List<EmployeeEmergencyContactsItemModel>? = null,
	val relationship : List<EmployeeEmergencyContactsItemModel>? = null,
)
