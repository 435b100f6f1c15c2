/*
 * Pairs a name with an integer id and writes both to a Parcel, name then id, for the private
 * constructor to read back in that order.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class SimpleAvailableItem(val name: String,val id : Int) : Parcelable {
    /**
     * A null string at the name position throws here, because name cannot be null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int  = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimpleAvailableItem> {
            override fun createFromParcel(parcel: Parcel) = SimpleAvailableItem(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SimpleAvailableItem>(size)
        }
    }
}
