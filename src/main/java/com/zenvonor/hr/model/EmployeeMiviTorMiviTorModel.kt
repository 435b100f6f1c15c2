/*
 * Holds one feedback record as received and turns it into a SingleMiviTorModel through map(). The
 * nested badge, reviewee and reviewer are converted by their own map() calls, while the attachment
 * and plain fields pass through unchanged.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.responses.MappedResponse

data class EmployeeMiviTorMiviTorModel (
    val feedbackFrom: String? = null,
    val badge: EmployeeMiviTorBadgeModel? = null,
    val attachment: AttachmentModel? = null,
    val onBehalfOf: String? = null,
    val reviewee: EmployeeMiviTorRevieweeModel? = null,
    val createdAt: String? = null,
    val comment: String? = null,
    val id: String,
    val reviewer: EmployeeMiviTorReviewerModel? = null,
    val wrapped: Boolean? = null,
    val seen: Boolean? = null
): MappedResponse<SingleMiviTorModel> {
    /**
     * Only id is required; a null nested object stays null instead of being mapped.
     */
    override fun map(): SingleMiviTorModel {
        return SingleMiviTorModel(
            feedbackFrom = feedbackFrom,
            badge = badge?.map(),
            attachment = attachment,
            onBehalfOf = onBehalfOf,
            reviewee = reviewee?.map(),
            createdAt = createdAt,
            comment = comment,
            id = id,
            reviewer = reviewer?.map(),
            wrapped = wrapped,
            seen = seen,
        )
    }
}
