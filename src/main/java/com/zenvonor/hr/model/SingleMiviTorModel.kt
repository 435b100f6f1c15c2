/*
 * Serializes a feedback record to and from an Android Parcel by hand, including its badge,
 * attachment, reviewee and reviewer sub-models. writeToParcel and createFromParcel walk the fields
 * in the same fixed order. Plain strings go in directly, while each nullable model or Boolean is
 * preceded by an Int flag: 0 for absent, 1 for present. Present sub-models write and read
 * themselves inline in the same parcel, so any change to the order on one side, or to a nested
 * model's layout, must be matched on the other side.
 */
package com.zenvonor.hr.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class SingleMiviTorModel(
    val feedbackFrom: String? = null,
    val badge: SingleMiviTorBadgeModel? = null,
    val attachment: AttachmentModel? = null,
    val onBehalfOf: String? = null,
    val reviewee: SingleMiviTorRevieweeModel? = null,
    val createdAt: String? = null,
    val comment: String? = null,
    val id: String,
    val reviewer: SingleMiviTorReviewerModel? = null,
    val wrapped: Boolean? = null,
    val seen: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SingleMiviTorModel> {
        override fun createFromParcel(source: Parcel): SingleMiviTorModel {
            val feedbackFrom = source.readString()
            // The flag Int is read first. Only when it is nonzero does the badge's creator,
            // obtained through parcelableCreator, go on to read the badge's own fields.
            val badge = when (source.readInt() != 0) {
                true -> parcelableCreator<SingleMiviTorBadgeModel>().createFromParcel(source)
                false -> null
            }
            val attachment = when (source.readInt() != 0) {
                true -> AttachmentModel.CREATOR.createFromParcel(source)
                false -> null
            }
            val onBehalfOf = source.readString()
            val reviewee = when (source.readInt() != 0) {
                true -> SingleMiviTorRevieweeModel.CREATOR.createFromParcel(source)
                false -> null
            }
            val createdAt = source.readString()
            val comment = source.readString()
            // The id cannot be null here because writeToParcel always writes the non-null id. A
            // null string at this position throws NullPointerException.
            val id = source.readString()!!
            val reviewer = when (source.readInt() != 0) {
                true -> SingleMiviTorReviewerModel.CREATOR.createFromParcel(source)
                false -> null
            }
            // Nullable Booleans take two Ints: wrapped = false is written as 1 then 0 and read
            // back as false, while null is a single 0 with no second Int.
            val wrapped = when (source.readInt() != 0) {
                true -> source.readInt() != 0
                false -> null
            }
            val seen = when (source.readInt() != 0) {
                true -> source.readInt() != 0
                false -> null
            }
            return SingleMiviTorModel(feedbackFrom, badge, attachment, onBehalfOf, reviewee, createdAt, comment, id, reviewer, wrapped, seen)
        }

        override fun newArray(size: Int): Array<SingleMiviTorModel?> = arrayOfNulls(size)
    }

    /**
     * Must write the fields in exactly the order that createFromParcel reads them, flags included.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(feedbackFrom)
        if (badge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            badge.writeToParcel(dest, flags)
        }
        if (attachment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            attachment.writeToParcel(dest, flags)
        }
        dest.writeString(onBehalfOf)
        if (reviewee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reviewee.writeToParcel(dest, flags)
        }
        dest.writeString(createdAt)
        dest.writeString(comment)
        dest.writeString(id)
        if (reviewer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reviewer.writeToParcel(dest, flags)
        }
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
}
