/*
 * Stateless ShiftItem marker parceled by hand: nothing is written, and reading just builds a new
 * instance.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

class ShiftCalendarItem: ShiftItem, Parcelable {

    /**
     * Same for every instance and distinct from ShiftItemEmpty's "-1".
     */
    override val id: String
        get() = "-2"

    // Nothing to write: every instance is the same (a stateless marker item).
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShiftCalendarItem> {
            // Consumes no bytes, matching the empty writeToParcel.
            override fun createFromParcel(parcel: Parcel) = ShiftCalendarItem()

            override fun newArray(size: Int): Array<ShiftCalendarItem?> = arrayOfNulls(size)
        }
    }

}
