/*
 * Parcelable description of one calendar filter option: its type, string and icon resource ids,
 * its checked and first-element flags, and a predicate. The checked flag is the only mutable
 * state, and toggleCheck flips it. The Parcel constructor must read the fields in the order
 * writeToParcel writes them.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.newcalendar.NewCalendarViewModel.CalendarFilterType
import java.io.Serializable

data class CalendarFilter(
    val type: CalendarFilterType,
    val stringId: Int,
    val iconId: Int,
    var isChecked: Boolean = false,
    val isFirstElement: Boolean = false,
    val filterFunction: (Any) -> Boolean) : Parcelable {

    fun toggleCheck() {
        isChecked = !isChecked
    }

    constructor(parcel: Parcel) : this(
        CalendarFilterType.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readSerializable() as (Any) -> Boolean
    )

    /**
     * The type travels as its enum name and each flag as 1 or 0. The predicate goes last as a
     * Java-serialized object and is cast back to a function on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeInt(stringId)
        dest.writeInt(iconId)
        dest.writeInt(if (isChecked) 1 else 0)
        dest.writeInt(if (isFirstElement) 1 else 0)
        dest.writeSerializable(filterFunction as Serializable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalendarFilter> {
        override fun createFromParcel(parcel: Parcel): CalendarFilter {
            return CalendarFilter(parcel)
        }

        override fun newArray(size: Int): Array<CalendarFilter?> {
            return arrayOfNulls(size)
        }
    }
}
