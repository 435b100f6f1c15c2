/*
 * Holds a reviewee's optional image, name and numeric id, and map() copies them unchanged, in
 * order, into SingleMiviTorRevieweeModel.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.responses.MappedResponse

data class EmployeeMiviTorLastReadQuickRevieweeModel(
        val image: String? = null,
        val fullName: String? = null,
        val id: Int? = null
) : MappedResponse<SingleMiviTorRevieweeModel> {

    override fun map(): SingleMiviTorRevieweeModel {
        return SingleMiviTorRevieweeModel(image, fullName, id)
    }
}
