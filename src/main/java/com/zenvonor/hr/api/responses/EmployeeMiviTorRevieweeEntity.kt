/*
 * Holds a reviewee's image, full_name and id from JSON, each nullable, and maps them by position
 * into EmployeeMiviTorRevieweeModel without checking for nulls.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeMiviTorRevieweeModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeMiviTorRevieweeEntity(
    val image: String? = null, val full_name: String? = null, val id: Int? = null
) : MappedResponse<EmployeeMiviTorRevieweeModel> {
    override fun map() =
        EmployeeMiviTorRevieweeModel(image, full_name, id)
}
