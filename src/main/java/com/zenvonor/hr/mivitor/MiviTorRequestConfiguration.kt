/*
 * Carries the fields of a MiviTor request and moves them through an Android Parcel. writeToParcel
 * writes each field in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order, so any change to one must be mirrored in the other.
 */
package com.zenvonor.hr.mivitor

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.io.File

data class MiviTorRequestConfiguration(
        val badgeId: String,
        var comment: String?,
        var revieweeId: String?,
        var wrapped: Boolean?,
        var feedbackFrom: FeedbackFrom?,
        @Json(name = "on_behalf_of") var onBehalfOf: String?,
        var attachment: File?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, defaultFlags: Int) {
        parcel.writeString(badgeId)
        parcel.writeString(comment)
        parcel.writeString(revieweeId)
        // The nullable Boolean is written as a presence int and then a value int, so true gives
        // 1,1, false gives 1,0 and null gives a single 0.
        val wrapped = this.wrapped
        if (wrapped == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (wrapped) 1 else 0)
        }
        val feedbackFrom = this.feedbackFrom
        if (feedbackFrom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its constant name and read back with Enum.valueOf, so renaming
            // a constant breaks reading parcels written earlier.
            parcel.writeString(feedbackFrom.name)
        }
        parcel.writeString(onBehalfOf)
        // File is Serializable, so it is stored through writeSerializable.
        parcel.writeSerializable(attachment)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MiviTorRequestConfiguration> = object : Parcelable.Creator<MiviTorRequestConfiguration> {
            // Reads back what writeToParcel wrote, in the same order.
            override fun createFromParcel(parcel: Parcel) = MiviTorRequestConfiguration(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) java.lang.Enum.valueOf(FeedbackFrom::class.java, parcel.readString()) else null,
                parcel.readString(),
                parcel.readSerializable() as File?
            )

            override fun newArray(size: Int) = arrayOfNulls<MiviTorRequestConfiguration>(size)
        }
    }

    override fun describeContents() = 0
}
