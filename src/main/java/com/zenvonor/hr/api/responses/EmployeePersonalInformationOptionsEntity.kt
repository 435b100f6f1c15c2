/*
 * Holds the choice lists for personal-information fields, each a nullable list of value and key
 * entries, and maps the whole set to EmployeePersonalInformationOptionsModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeePersonalInformationOptionsEntity(
    val country: List<EmployeePersonalInformationItemEntity>? = null,
    val marital_status: List<EmployeePersonalInformationItemEntity>? = null,
    val nationality: List<EmployeePersonalInformationItemEntity>? = null,
    val gender: List<EmployeePersonalInformationItemEntity>? = null,
    val date_of_birth_format: List<EmployeePersonalInformationItemEntity>? = null
) : MappedResponse<EmployeePersonalInformationOptionsModel> {
    /**
     * A null list stays null rather than becoming empty, and an empty list maps to an empty list;
     * arguments follow the model constructor's order.
     */
    override fun map(): EmployeePersonalInformationOptionsModel = EmployeePersonalInformationOptionsModel(
        country?.map { it.map() },
        marital_status?.map { it.map() },
        nationality?.map { it.map() },
        gender?.map { it.map() },
        date_of_birth_format?.map { it.map() },
    )
}
