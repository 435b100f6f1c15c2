/*
 * Holds a reviewer's image, full_name and id, all optional, and copies them positionally into an
 * EmployeeMiviTorReviewerModel, so the constructor argument order matters.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeMiviTorReviewerModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeMiviTorReviewerEntity(
    val image: String? = null, val full_name: String? = null, val id: Int? = null
) : MappedResponse<EmployeeMiviTorReviewerModel> {
    override fun map() =
        EmployeeMiviTorReviewerModel(image, full_name, id)
}
