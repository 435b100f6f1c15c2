/*
 * Holds one JSON record with snake_case fields, all optional except id, and map() copies it into
 * the camelCase EmployeeMiviTorMiviTorModel. The nested badge, attachment, reviewee and reviewer
 * entities are mapped by their own map() only when present, so a missing nested object stays null
 * in the model instead of failing.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeMiviTorMiviTorModel
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to true, Moshi looks for the EmployeeMiviTorMiviTorEntityJsonAdapter
 * class by name to read and write this type.
 */
@JsonClass(generateAdapter = true)
data class EmployeeMiviTorMiviTorEntity(
    val feedback_from: String? = null,
    val badge: EmployeeMiviTorBadgeEntity? = null,
    val attachment: EmployeeMiviTorAttachmentEntity? = null,
    val on_behalf_of: String? = null,
    val reviewee: EmployeeMiviTorRevieweeEntity? = null,
    val created_at: String? = null,
    val comment: String? = null,
    val id: String,
    val reviewer: EmployeeMiviTorReviewerEntity? = null,
    val wrapped: Boolean? = null,
    val seen: Boolean? = null
) : MappedResponse<EmployeeMiviTorMiviTorModel> {

    override fun map(): EmployeeMiviTorMiviTorModel {
        return EmployeeMiviTorMiviTorModel(
            feedbackFrom = feedback_from,
            badge = badge?.map(),
            attachment = attachment?.map(),
            onBehalfOf = on_behalf_of,
            reviewee = reviewee?.map(),
            createdAt = created_at,
            comment = comment,
            id = id,
            reviewer = reviewer?.map(),
            wrapped = wrapped,
            seen = seen
        )
    }
}
