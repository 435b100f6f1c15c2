/*
 * Holds one feedback-request record and turns it into a QuickFeedbacksItemModel for the feedback
 * list. map copies the shared fields, converts reviewee and reviewer through their own map calls,
 * fixes the type to FEEDBACK_REQUEST and picks the status by comparing the params string with the
 * reviewer's id. As a list item it is keyed by id and has an empty section.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import com.zenvonor.hr.api.responses.ParamsMappedResponse
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime

@Parcelize
data class MiviTorRequestsItemModel(
    val question: String? = null,

    val answer: String? = null,

    val answered: Boolean? = null,

    val reviewee: EmployeeMiviTorRequestsRevieweeModel? = null,

    val createdAt: LocalDateTime? = null,

    val answeredAt: String? = null,

    val id: String,

    val reviewer: EmployeeMiviTorRequestsReviewerModel? = null

) : ListWidgetItem, Parcelable, ParamsMappedResponse<QuickFeedbacksItemModel, String> {

    override val itemId: String
        get() = id
    /**
     * Declared in the class body rather than the constructor, so it is left out of the parcel and
     * rebuilt as EmptyString.
     */
    @IgnoredOnParcel
    override val section: IText = EmptyString

    // RECEIVED when the given id matches the reviewer's id, otherwise SENT
    private fun getStatus(params: String): MiviTorStatus {
        // The id is compared in its string form, so params must use the same text format.
        return if (reviewer?.id.toString() == params) {
            MiviTorStatus.RECEIVED
        } else {
            MiviTorStatus.SENT
        }
    }

    override fun map(params: String): QuickFeedbacksItemModel {

        return QuickFeedbacksItemModel(
            question = question,
            answer = answer,
            answered = answered,
            reviewee = reviewee?.map(),
            createdAt = createdAt,
            answeredAt = answeredAt,
            id = id,
            reviewer = reviewer?.map(),
            type = MiviTorType.FEEDBACK_REQUEST,
            status = getStatus(params),
        )
    }

}
