/*
 * Wraps an optional quick_feedback object from the response; when it is missing or null, the
 * mapped domain model gets a null miviTor.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeMiviTorLastReadQuickDataModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeMiviTorLastReadQuickDataEntity(
    val quick_feedback: EmployeeMiviTorLastReadMiviTorEntity? = null,
) : MappedResponse<EmployeeMiviTorLastReadQuickDataModel> {
    override fun map(): EmployeeMiviTorLastReadQuickDataModel =
        EmployeeMiviTorLastReadQuickDataModel(
            miviTor = quick_feedback?.map(),
        )
}
