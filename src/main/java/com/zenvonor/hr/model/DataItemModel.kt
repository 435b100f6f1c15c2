/*
 * Holds an optional title, value and sum flag and parcels them. The nullable flag is encoded with
 * a presence marker before its value.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class DataItemModel(
    val title: String? = null,
    val value: String? = null,
    val sum: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        // A leading 0 marks a null flag, otherwise 1 followed by the flag itself.
        if (sum == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (sum) 1 else 0)
    }

    class Creator : Parcelable.Creator<DataItemModel> {
        override fun createFromParcel(parcel: Parcel): DataItemModel {
            val title = parcel.readString()
            val value = parcel.readString()
            // The first int is the presence marker, and a second int is read only when the marker
            // is nonzero. So false round-trips as 1,0 and null as a lone 0.
            val sum = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return DataItemModel(title, value, sum)
        }

        override fun newArray(size: Int): Array<DataItemModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataItemModel> = Creator()
    }
}
