/*
 * Passes the time unit through a Parcel as its constant name, written as a string and resolved
 * back with valueOf.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
enum class TimeUnitModel : Parcelable {
    DAYS,

    HOURS;

    class Creator : Parcelable.Creator<TimeUnitModel> {
        override fun createFromParcel(parcel: Parcel): TimeUnitModel {
            // valueOf throws IllegalArgumentException on a name that matches no constant, and !!
            // throws on a null string.
            return TimeUnitModel.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TimeUnitModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeUnitModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
