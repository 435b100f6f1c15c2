/*
 * Shows a bare year as a full date fixed to the first of January, formatted with the "d MMMM yyyy"
 * pattern. The resources argument is not used.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import app.ui.settings.formatWithPattern
import java.time.LocalDate

data class OnlyYearDateProvided(val year: Int) : IText, Parcelable {
    /**
     * Computed when the object is built, so only year is parcelled and compared by the data class.
     * LocalDate.of throws DateTimeException for a year outside its supported range.
     */
    val date: LocalDate = LocalDate.of(year, 1, 1)
    override fun resolve(resources: Resources): String = date.formatWithPattern("d MMMM yyyy")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(year)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnlyYearDateProvided> = object : Parcelable.Creator<OnlyYearDateProvided> {
            override fun createFromParcel(parcel: Parcel): OnlyYearDateProvided = OnlyYearDateProvided(parcel.readInt())

            override fun newArray(size: Int): Array<OnlyYearDateProvided?> = arrayOfNulls(size)
        }
    }
}
