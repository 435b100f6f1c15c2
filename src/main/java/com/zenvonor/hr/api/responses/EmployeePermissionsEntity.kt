/*
 * Holds permission flags read from a response and maps them by name onto EmployeePermissionsModel.
 * Every flag except changeSageIdEmail defaults to null, so a response lacking them still builds.
 * changeSageIdEmail has no default and must be present. The @Json names tie the camel-case
 * properties to their snake_case JSON keys.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeePermissionsModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeePermissionsEntity(
    val view_personal_details: Boolean? = null,
    val update_image: Boolean? = null,
    val view_employee_details: Boolean? = null,
    val view_right_to_work: Boolean? = null,
    val view_employee_documents: Boolean? = null,
    val view_emergency_contacts: Boolean? = null,
    @Json(name = "change_sage_id_email")
    val changeSageIdEmail: Boolean,
    @Json(name = "view_bank_accounts")
    val viewBankAccounts: Boolean? = null
) : MappedResponse<EmployeePermissionsModel> {
  override fun map() =
      EmployeePermissionsModel(
          viewPersonalDetails = view_personal_details,
          updateImage = update_image,
          viewEmployeeDetails = view_employee_details,
          viewEmergencyContacts = view_emergency_contacts,
          viewRightToWork = view_right_to_work,
          viewEmployeeDocuments = view_employee_documents,
          changeSageIdEmail = changeSageIdEmail,
          viewBankAccounts = viewBankAccounts,
      )
}
