/*
 * Holds a reviewee's nullable image, full name and id as read from JSON, and map copies all three
 * values, in that order, into the reviewee model.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeMiviTorLastReadQuickRevieweeModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeMiviTorLastReadQuickRevieweeEntity(

    val image: String? = null,

    val full_name: String? = null,

    val id: Int? = null

) : MappedResponse<EmployeeMiviTorLastReadQuickRevieweeModel> {

    override fun map(): EmployeeMiviTorLastReadQuickRevieweeModel {
        return EmployeeMiviTorLastReadQuickRevieweeModel(
            image,
            full_name,
            id
        )
    }
}
