/*
 * Holds a reviewer's optional image, name and numeric id, and map() copies them unchanged, in
 * order, into SingleMiviTorReviewerModel.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.responses.MappedResponse

data class EmployeeMiviTorLastReadQuickReviewerModel(
        val image: String? = null,
        val fullName: String? = null,
        val id: Int? = null
) : MappedResponse<SingleMiviTorReviewerModel> {

    override fun map(): SingleMiviTorReviewerModel {
        return SingleMiviTorReviewerModel(image, fullName, id)
    }
}
