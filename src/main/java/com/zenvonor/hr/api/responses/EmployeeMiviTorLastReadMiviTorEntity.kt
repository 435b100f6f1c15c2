/*
 * Holds one quick feedback entry as parsed from JSON by a generated Moshi adapter, and turns it
 * into the app model through map(). Only id is required. Every other property defaults to null, so
 * keys missing from the payload stay null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass
import com.zenvonor.hr.model.EmployeeMiviTorLastReadMiviTorModel

@JsonClass(generateAdapter = true)
data class EmployeeMiviTorLastReadMiviTorEntity(
    val feedback_from: String? = null,
    val badge: EmployeeMiviTorLastReadQuickBadgeEntity? = null,
    val attachment: EmployeeMiviTorLastReadQuickAttachmentEntity? = null,
    val on_behalf_of: String? = null,
    val reviewee: EmployeeMiviTorLastReadQuickRevieweeEntity? = null,
    val created_at: String? = null,
    val comment: String? = null,
    val id: String,
    val reviewer: EmployeeMiviTorLastReadQuickReviewerEntity? = null,
    val wrapped: Boolean? = null,
    val seen: Boolean? = null

) : MappedResponse<EmployeeMiviTorLastReadMiviTorModel> {

    override fun map(): EmployeeMiviTorLastReadMiviTorModel {

        // Arguments are positional, so their order must follow the model constructor's parameters.
        // Nested entities are mapped only when they are present.
        return EmployeeMiviTorLastReadMiviTorModel(
            feedback_from,
            badge?.map(),
            attachment?.map(),
            on_behalf_of,
            reviewee?.map(),
            created_at,
            comment,
            id,
            reviewer?.map(),
            wrapped,
            seen
        )
    }
}
