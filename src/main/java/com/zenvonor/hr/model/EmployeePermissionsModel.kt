/*
 * Holds Boolean flags, each nullable and defaulting to null, except changeSageIdEmail, which
 * callers must always supply.
 */
package com.zenvonor.hr.model

data class EmployeePermissionsModel(
    val viewPersonalDetails: Boolean? = null,
    val updateImage: Boolean? = null,
    val viewEmployeeDetails: Boolean? = null,
    val viewEmergencyContacts: Boolean? = null,
    val viewRightToWork: Boolean? = null,
    val viewEmployeeDocuments: Boolean? = null,
    val changeSageIdEmail: Boolean,
    val viewBankAccounts: Boolean? = null
)
