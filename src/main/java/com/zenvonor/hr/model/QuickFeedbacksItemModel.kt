/*
 * Holds one quick-feedback entry, shows it in a list widget through ListWidgetItem, and passes it
 * between Android components as a Parcelable. The display properties branch on type and status.
 * Feedback requests take their image and title from the reviewer when SENT and from the reviewee
 * otherwise. Other types use the badge. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order.
 */
package com.zenvonor.hr.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.StringText
import app.ui.settings.formatWithPattern
import java.time.LocalDateTime
import java.util.Locale

/**
 * id, type and status are the only required fields, and wrapped is the only property that can
 * change after construction.
 */
data class QuickFeedbacksItemModel(
    val question: String? = null,
    val answer: String? = null,
    val answered: Boolean? = null,
    val reviewee: QuickFeedbacksRevieweeModel? = null,
    val createdAt: LocalDateTime? = null,
    val answeredAt: String? = null,
    val id: String,
    val reviewer: QuickFeedbacksReviewerModel? = null,
    val feedbackFrom: String? = null,
    val badge: QuickFeedbacksBadgeModel? = null,
    val onBehalfOf: String? = null,
    val comment: String? = null,
    var wrapped: Boolean? = null,
    val seen: Boolean? = null,
    val type: MiviTorType,
    val status: MiviTorStatus,
    val alternateSection: String = ""
) : ListWidgetItem, Parcelable {

    /**
     * A SENT request shows the reviewer's image and any other status shows the reviewee's; other
     * types show the badge image.
     */
    override val imageUri: String? get() {
        return if (type == MiviTorType.FEEDBACK_REQUEST) {
            if (status == MiviTorStatus.SENT) reviewer?.image else reviewee?.image
        } else {
            badge?.image
        }
    }

    override val itemId: String get() = id

    /**
     * Requests return one of two fixed strings chosen by status; other types show the reviewer's
     * full name.
     */
    override val subtitle: String? get() {
        return if (type == MiviTorType.FEEDBACK_REQUEST) {
            if (status == MiviTorStatus.SENT) {
                "lt:feedback_cell_request_sent"
            } else {
                "lt:feedback_cell_request_received"
            }
        } else {
            reviewer?.fullName
        }
    }

    override val title: String? get() {
        return if (type == MiviTorType.FEEDBACK_REQUEST) {
            if (status == MiviTorStatus.SENT) {
                reviewer?.fullName
            } else {
                reviewee?.fullName
            }
        } else {
            badge?.name
        }
    }

    /**
     * Only EMPLOYEE_FEEDBACK items get a month heading, uppercased in the default locale, so a
     * March date gives "MARCH" in English; for these items createdAt must be set or the !! throws.
     */
    override val section: IText get() = StringText(
        if (type == MiviTorType.EMPLOYEE_FEEDBACK) {
            formatWithPattern(createdAt!!.toLocalDate(), "MMMM").uppercase(Locale.getDefault())
        } else {
            ""
        }
    )
    /**
     * Uses the day-month pattern "dd MMM", and non-request types fall back to the interface's
     * default info.
     */
    override val info: String? get() =
        if (type == MiviTorType.FEEDBACK_REQUEST)
            /**
             * A FEEDBACK_REQUEST item without createdAt shows no date.
             */
            createdAt?.let { formatWithPattern(it.toLocalDate(), "dd MMM") }
        else super.info

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(question)
        dest.writeString(answer)
        // Nullable booleans: presence flag, then the value
        val answered = answered
        // The reader checks the flag first and reads the value only when the flag is nonzero, so
        // null and false stay distinct.
        if (answered != null) {
            dest.writeInt(1)
            dest.writeInt(if (answered) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // Nested models use the same flag, followed by the model's own parcel data.
        if (reviewee != null) {
            dest.writeInt(1)
            reviewee.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // The date is written as a Serializable and cast back to LocalDateTime on read.
        dest.writeSerializable(createdAt)
        dest.writeString(answeredAt)
        dest.writeString(id)
        if (reviewer != null) {
            dest.writeInt(1)
            reviewer.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(feedbackFrom)
        if (badge != null) {
            dest.writeInt(1)
            badge.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(onBehalfOf)
        dest.writeString(comment)
        val wrapped = wrapped
        if (wrapped != null) {
            dest.writeInt(1)
            dest.writeInt(if (wrapped) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        val seen = seen
        if (seen != null) {
            dest.writeInt(1)
            dest.writeInt(if (seen) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // Enums are written by name and restored with valueOf, which throws if the name matches no
        // constant.
        dest.writeString(type.name)
        dest.writeString(status.name)
        dest.writeString(alternateSection)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<QuickFeedbacksItemModel> {
        override fun createFromParcel(parcel: Parcel): QuickFeedbacksItemModel {
            return QuickFeedbacksItemModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt().run {
                    if (this != 0) QuickFeedbacksRevieweeModel.CREATOR.createFromParcel(parcel) else null
                },
                parcel.readSerializable() as LocalDateTime?,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt().run {
                    if (this != 0) QuickFeedbacksReviewerModel.CREATOR.createFromParcel(parcel) else null
                },
                parcel.readString(),
                parcel.readInt().run {
                    // The badge is restored through the parcelize-generated creator rather than a
                    // CREATOR field.
                    if (this != 0) parcelableCreator<QuickFeedbacksBadgeModel>().createFromParcel(parcel) else null
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                MiviTorType.valueOf(parcel.readString()!!),
                MiviTorStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QuickFeedbacksItemModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuickFeedbacksItemModel> = Creator()
    }
}
