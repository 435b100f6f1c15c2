/*
 * Wraps an optional list of MiviTorRequestsItemEntity, and map() converts each item in order; a
 * missing list stays null rather than becoming empty.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeMiviTorRequestsDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeMiviTorRequestsDataEntity(
    val quick_feedbacks: List<MiviTorRequestsItemEntity>? = null
) : MappedResponse<EmployeeMiviTorRequestsDataModel> {
    override fun map(): EmployeeMiviTorRequestsDataModel {
        return EmployeeMiviTorRequestsDataModel(
            quickFeedbacks = quick_feedbacks?.map { it.map() }
        )
    }
}
