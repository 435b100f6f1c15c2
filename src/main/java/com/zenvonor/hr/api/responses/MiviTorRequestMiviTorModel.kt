package com.zenvonor.hr.api.responses

import android.os.Parcelable
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.model.SingleMiviTorModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MiviTorRequestMiviTorModel(
	val feedbackFrom: String? = null,
	val badge: MiviTorRequestBadgeModel? = null,
	val attachment: AttachmentModel? = null,
	val onBehalfOf: String? = null,
	val reviewee: MiviTorRequestRevieweeModel? = null,
	val createdAt: String? = null,
	val comment: String? = null,
	val id: String,
	val reviewer: MiviTorRequestReviewerModel? = null,
	val wrapped: Boolean? = null,
	val seen: Boolean? = null,
) : Parcelable, MappedResponse<SingleMiviTorModel> {
	/**
	 * Only the listed fields are carried over, so wrapped and seen never reach
	 * SingleMiviTorModel. Badge, reviewee and reviewer are mapped only when present and stay
	 * null otherwise.
	 */
	override fun map() =
		SingleMiviTorModel(
			feedbackFrom = this.feedbackFrom,
			badge = this.badge?.map(),
			attachment = this.attachment,
			onBehalfOf = this.onBehalfOf,
			reviewee = this.reviewee?.map(),
			createdAt = this.createdAt,
			comment = this.comment,
			id = id,
			reviewer = this.reviewer?.map()
		)
}
