/*
 * Holds one feedback record as parsed from snake_case JSON and converts it into the app-side
 * model. Here `id` is the only non-nullable property. `map()` renames each field to camelCase. It
 * converts the nested badge, attachment, reviewee and reviewer through their own `map()`, and a
 * null nested value stays null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MiviTorRequestMiviTorEntity(
    val feedback_from: String? = null,
    val badge: MiviTorRequestBadgeEntity? = null,
    val attachment: MiviTorRequestAttachmentEntity? = null,
    val on_behalf_of: String? = null,
    val reviewee: MiviTorRequestRevieweeEntity? = null,
    val created_at: String? = null,
    val comment: String? = null,
    val id: String,
    val reviewer: MiviTorRequestReviewerEntity? = null,
    val wrapped: Boolean? = null,
    val seen: Boolean? = null,

    ) : MappedResponse<MiviTorRequestMiviTorModel> {

    /*=======================================
    = <editor-fold desc="Mapping">                                      =
    =======================================*/
    override fun map(): MiviTorRequestMiviTorModel {
        // Plain strings and booleans pass through unchanged, and no field is dropped, so the model
        // receives all eleven values.
        return MiviTorRequestMiviTorModel(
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
    /* </editor-fold> =============================*/
}
