/*
 * Returns the option list for a personal-information field, chosen by the field's name.
 */
package com.zenvonor.hr.model

data class EmployeePersonalInformationOptionsModel(
    val country: List<OptionsItemModel>? = null,
    val maritalStatus: List<OptionsItemModel>? = null,
    val nationality: List<OptionsItemModel>? = null,
    val gender: List<OptionsItemModel>? = null,
    val dateOfBirthFormat: List<OptionsItemModel>? = null
) : IOptionsModel {
    /**
     * Any other name, even an unknown one, falls back to dateOfBirthFormat. A null list becomes
     * empty, so this never returns null.
     */
    override fun getOptionsList(fieldName: String): List<OptionsItemModel> = when (fieldName) {
        "gender" -> gender
        "nationality" -> nationality
        "marital_status" -> maritalStatus
        "country" -> country
        else -> dateOfBirthFormat
    }.orEmpty()
}
