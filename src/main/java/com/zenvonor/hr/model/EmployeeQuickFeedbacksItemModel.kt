/*
 * Holds one employee quick-feedback entry, turns it into a QuickFeedbacksItemModel for display,
 * and carries it across Android parcels. map maps the nested badge, reviewee and reviewer through
 * their own map calls and uses getStatus to mark the entry sent or received. writeToParcel and
 * CREATOR share one field order, with an int marker of 0 for absent or 1 for present before each
 * nullable nested object or Boolean, so any field change must be made in both places.
 */
package com.zenvonor.hr.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.api.responses.ParamsMappedResponse
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import java.time.LocalDateTime

/**
 * Only id is required; every other field may be null and stays null through map and the parcel.
 */
data class EmployeeQuickFeedbacksItemModel(
    val feedbackFrom: String? = null,
    val badge: EmployeeQuickFeedbacksBadgeModel? = null,
    val onBehalfOf: String? = null,
    val reviewee: EmployeeQuickFeedbacksRevieweeModel? = null,
    val createdAt: LocalDateTime? = null,
    val comment: String? = null,
    val id: String,
    val reviewer: EmployeeQuickFeedbacksReviewerModel? = null,
    val wrapped: Boolean? = null,
    val seen: Boolean? = null
) : ListWidgetItem, Parcelable, ParamsMappedResponse <QuickFeedbacksItemModel, String> {

    /**
     * No section grouping applies here: every item reports EmptyString, and itemId reuses id.
     */
    override val section: IText
        get() = EmptyString
    override val itemId: String
        get() = id

    // Feedback written by the given employee counts as sent, anything else as received.
    private fun getStatus(employeeId: String) : MiviTorStatus {
        // A missing reviewer or reviewer id becomes the text "null" here, so such an entry is
        // RECEIVED unless employeeId is that same text.
        return if(reviewer?.id.toString() == employeeId) {
            MiviTorStatus.SENT
        } else {
            MiviTorStatus.RECEIVED
        }
    }

    override fun orderBy(): LocalDateTime? {
        return super.orderBy()
    }

    /**
     * param is compared with the reviewer id only to set status, while type is always
     * EMPLOYEE_FEEDBACK.
     */
    override fun map(param: String): QuickFeedbacksItemModel {
        return QuickFeedbacksItemModel(
            reviewee = reviewee?.map(),
            wrapped = wrapped,
            reviewer = reviewer?.map(),
            seen = seen,
            createdAt = createdAt,
            comment = comment,
            id = id,
            feedbackFrom = feedbackFrom,
            badge = badge?.map(),
            type = MiviTorType.EMPLOYEE_FEEDBACK,
            status = getStatus(param),
            onBehalfOf = onBehalfOf
        )
    }

    override fun compareTo(item: ListWidgetItem): Int {
        return super.compareTo(item)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(feedbackFrom)
        // The marker tells the reader whether to call the matching creator, so a null badge writes
        // just 0 and no badge fields.
        if (badge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            badge.writeToParcel(dest, flags)
        }
        dest.writeString(onBehalfOf)
        if (reviewee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reviewee.writeToParcel(dest, flags)
        }
        dest.writeSerializable(createdAt)
        dest.writeString(comment)
        dest.writeString(id)
        if (reviewer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reviewer.writeToParcel(dest, flags)
        }
        // A Boolean? takes two ints when present: wrapped = false writes 1 then 0, and null writes
        // only 0.
        if (wrapped == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (wrapped) 1 else 0)
        }
        if (seen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (seen) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmployeeQuickFeedbacksItemModel> {
            override fun createFromParcel(parcel: Parcel): EmployeeQuickFeedbacksItemModel {
                // Arguments are positional and Kotlin evaluates them left to right, so the reads
                // follow the exact write order. id is read with !!, so a parcel carrying a null id
                // throws NullPointerException.
                return EmployeeQuickFeedbacksItemModel(
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<EmployeeQuickFeedbacksBadgeModel>().createFromParcel(parcel) },
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { EmployeeQuickFeedbacksRevieweeModel.CREATOR.createFromParcel(parcel) },
                    parcel.readSerializable() as LocalDateTime?,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt().takeIf { it != 0 }?.let { EmployeeQuickFeedbacksReviewerModel.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<EmployeeQuickFeedbacksItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
