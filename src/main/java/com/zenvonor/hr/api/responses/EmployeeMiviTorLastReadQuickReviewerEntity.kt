/*
 * Holds a reviewer's nullable image, full name and id as read from JSON, and map passes those
 * three values, in that order, to the reviewer model.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeMiviTorLastReadQuickReviewerModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeMiviTorLastReadQuickReviewerEntity(

    val image: String? = null,

    val full_name: String? = null,

    val id: Int? = null

) : MappedResponse<EmployeeMiviTorLastReadQuickReviewerModel> {

    override fun map(): EmployeeMiviTorLastReadQuickReviewerModel {
        return EmployeeMiviTorLastReadQuickReviewerModel(
            image,
            full_name,
            id
        )
    }
}
