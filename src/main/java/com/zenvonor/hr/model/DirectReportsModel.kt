/*
 * Describes one direct report by an optional id, name, position and image string. It converts to
 * and from an Android Parcel, where writeToParcel and Creator must use the same positional field
 * order.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DirectReportsModel(
    val id: Int? = null,
    val fullName: String? = null,
    val position: String? = null,
    val image: String? = null

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    class Creator: Parcelable.Creator<DirectReportsModel> {
        override fun createFromParcel(parcel: Parcel): DirectReportsModel {
            return DirectReportsModel(
                // presence flag, then the value
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DirectReportsModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Int takes one or two ints: null writes 0, and id 7 writes 1 then 7, so an id
        // of 0 stays distinct from null.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(fullName)
        dest.writeString(position)
        dest.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DirectReportsModel> = Creator()
    }
}
