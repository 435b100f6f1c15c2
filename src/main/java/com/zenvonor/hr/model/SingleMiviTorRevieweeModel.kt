/*
 * Parcels a reviewee's image, full name and optional numeric id by hand, with writeToParcel and
 * createFromParcel using the same field order.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel layout is identical to SingleMiviTorReviewerModel: two strings, then a flagged Int.
 */
data class SingleMiviTorRevieweeModel(
    val image: String? = null,
    val fullName: String? = null,
    val id: Int? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SingleMiviTorRevieweeModel> {
        override fun createFromParcel(source: Parcel): SingleMiviTorRevieweeModel {
            val image = source.readString()
            val fullName = source.readString()
            val id = when (source.readInt() != 0) {
                true -> source.readInt()
                false -> null
            }

            return SingleMiviTorRevieweeModel(image, fullName, id)
        }

        override fun newArray(size: Int): Array<SingleMiviTorRevieweeModel?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(fullName)
        // The leading flag keeps null apart from a real value: id = 0 writes 1 then 0, whereas
        // null writes only 0, so the reader takes a second Int only when the flag is nonzero.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
    }
}
