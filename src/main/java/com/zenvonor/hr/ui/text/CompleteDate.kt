/*
 * Formats a stored date as the day, the full month name and the four-digit year. The passed
 * resources are ignored, and the date is parcelled as one serialized value.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import app.ui.settings.DateUtils
import java.time.LocalDate
import app.valtelor.handlers.ParcelCreator

data class CompleteDate(
    private val date: LocalDate,
) : IText {

    override fun resolve(resources: Resources): String {
        // The d pattern prints the day without zero padding, and MMMM spells out the month name.
        return DateUtils.format(date, "d MMMM yyyy")
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(date)

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<CompleteDate> = ParcelCreator(16) as Parcelable.Creator<CompleteDate>
    }
}
