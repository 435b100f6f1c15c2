/*
 * Nullable value and key pair for emergency contact data.
 */
package com.zenvonor.hr.model

data class EmployeeEmergencyContactsItemModel(
    val value: String? = null,
    val key: String? = null
)
