/*
 * Holds an optional title and an optional list of DataItemModel entries. It converts to and from
 * an Android Parcel, and each entry's own parcel form is nested inside the same stream.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class DetailsItemModel(
    val data: List<DataItemModel>? = null,
    val title: String? = null
) :Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // presence flag, then size and items
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(title)
    }

    class Creator : Parcelable.Creator<DetailsItemModel> {
        override fun createFromParcel(parcel: Parcel): DetailsItemModel {
            // This reverses writeToParcel: a leading 0 restores null, which stays distinct from an
            // empty list written as 1 then size 0.
            val data: ArrayList<DataItemModel>?
            if (parcel.readInt() == 0) {
                data = null
            } else {
                val size = parcel.readInt()
                data = ArrayList(size)
                for (i in 0 until size) {
                    // Each element is read at the current parcel position, so it must consume
                    // exactly what item.writeToParcel wrote, or the title is read from the wrong
                    // place.
                    data.add(DataItemModel.CREATOR.createFromParcel(parcel))
                }
            }
            val title = parcel.readString()
            return DetailsItemModel(data, title)
        }
        override fun newArray(size: Int): Array<DetailsItemModel?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailsItemModel> = Creator()
    }
}
