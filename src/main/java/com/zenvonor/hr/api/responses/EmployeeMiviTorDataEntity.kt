/*
 * Wraps the required quick_feedback object from the response and maps it into the domain data
 * model by calling that entity's own map.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeMiviTorDataModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeMiviTorDataEntity(
    val quick_feedback: EmployeeMiviTorMiviTorEntity,
) : MappedResponse<EmployeeMiviTorDataModel> {
    override fun map(): EmployeeMiviTorDataModel =
        EmployeeMiviTorDataModel(
            miviTor = quick_feedback.map(),
        )
}
