/*
 * Carries five optional text fields and flattens them into an Android Parcel and back, so
 * instances can be passed between Android components.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class SummariesItemModel(
    val hours: String? = null,
    val description: String? = null,
    val total: String? = null,
    val totalToDate: String? = null,
    val rate: String? = null
):Parcelable{
    companion object CREATOR : Parcelable.Creator<SummariesItemModel> {
        override fun createFromParcel(parcel: Parcel) = SummariesItemModel(parcel)
        override fun newArray(size: Int): Array<SummariesItemModel?> = arrayOfNulls(size)
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them, so reordering either side
     * shifts values into the wrong fields.
     */
    private constructor(parcel: Parcel):this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
       return 0
    }

    /**
     * A null field is written as null, and readString gives it back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hours)
        dest.writeString(description)
        dest.writeString(total)
        dest.writeString(totalToDate)
        dest.writeString(rate)
    }
}
