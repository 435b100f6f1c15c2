package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

class ShiftItemEmpty: ShiftItem, Parcelable {

    /**
     * Every instance has id "-1", which differs from ShiftCalendarItem's "-2".
     */
    override val id: String
        get() = "-1"

    // Nothing to write: every instance is the same (a stateless marker item).
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShiftItemEmpty> {
            override fun createFromParcel(parcel: Parcel) = ShiftItemEmpty()

            override fun newArray(size: Int): Array<ShiftItemEmpty?> = arrayOfNulls(size)
        }
    }

}
