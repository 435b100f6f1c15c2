/*
 * Holds a reviewer's image, full name and id, each nullable and defaulting to null, and turns them
 * into a SingleMiviTorReviewerModel through map.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.responses.MappedResponse

data class EmployeeMiviTorReviewerModel(
    val image: String? = null,
    val fullName: String? = null,
    val id: Int? = null
) : MappedResponse<SingleMiviTorReviewerModel> {
    /**
     * Each field is copied as is, nulls included.
     */
    override fun map(): SingleMiviTorReviewerModel {
        return SingleMiviTorReviewerModel(
            image = image,
            fullName = fullName,
            id = id
        )
    }
}
