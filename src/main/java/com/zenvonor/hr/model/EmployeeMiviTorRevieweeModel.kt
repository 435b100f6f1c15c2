/*
 * Holds a reviewee's image, full name and id, each nullable and defaulting to null, and turns them
 * into a SingleMiviTorRevieweeModel through map.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.responses.MappedResponse

data class EmployeeMiviTorRevieweeModel(
    val image: String? = null,
    val fullName: String? = null,
    val id: Int? = null
) : MappedResponse<SingleMiviTorRevieweeModel> {
    /**
     * Copies every field unchanged, so a null stays null.
     */
    override fun map(): SingleMiviTorRevieweeModel {
        return SingleMiviTorRevieweeModel(
            image = image,
            fullName = fullName,
            id = id
        )
    }
}
