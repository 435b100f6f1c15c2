/*
 * Holds one feedback record from a response and converts it with map() into a SingleMiviTorModel.
 * Badge, reviewee and reviewer are converted by their own map() calls, so one call converts the
 * whole nested record.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.responses.MappedResponse

/**
 * Only id has no default and must be supplied; every other field falls back to null when absent.
 */
data class EmployeeMiviTorLastReadMiviTorModel(
        val feedbackFrom: String? = null,
        val badge: EmployeeMiviTorLastReadQuickBadgeModel? = null,
        val attachment: AttachmentModel? = null,
        val onBehalfOf: String? = null,
        val reviewee: EmployeeMiviTorLastReadQuickRevieweeModel? = null,
        val createdAt: String? = null,
        val comment: String? = null,
        val id: String,
        val reviewer: EmployeeMiviTorLastReadQuickReviewerModel? = null,
        val wrapped: Boolean? = null,
        val seen: Boolean? = null

) : MappedResponse<SingleMiviTorModel> {
        /**
         * A null badge, reviewee or reviewer stays null because of the safe call, and map() is
         * never called on it.
         */
        override fun map(): SingleMiviTorModel {
                // Arguments are positional and must follow SingleMiviTorModel's parameter
                // order. The String? and Boolean? ones would still compile if swapped. Attachment
                // is passed on unmapped.
                return SingleMiviTorModel(
                        feedbackFrom,
                        badge?.map(),
                        attachment,
                        onBehalfOf,
                        reviewee?.map(),
                        createdAt,
                        comment,
                        id,
                        reviewer?.map(),
                        wrapped,
                        seen
                )
        }

}
