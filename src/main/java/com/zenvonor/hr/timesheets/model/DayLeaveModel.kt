/*
 * Holds one leave-day record: its ids, which part of the day it covers, an optional hours string,
 * created and updated timestamp strings, and an optional time range for a partial day. It can be
 * flattened into an Android Parcel.
 */
package com.zenvonor.hr.timesheets.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import java.time.LocalTime

@SuppressLint("ParcelCreator")
data class DayLeaveModel(
    val id: Int,
    val calendarEventId: Int,
    val calendarId: Int,
    val dayPart: PartDayModel,
    val hours: String?,
    val createdAt: String,
    val updatedAt: String,
    val partDayTimeFrom: LocalTime?,
    val partDayTimeTo: LocalTime?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeInt(calendarEventId)
            writeInt(calendarId)
            // Only dayPart's name string is stored, so the reader has to turn that string back
            // into a PartDayModel.
            writeString(dayPart.name)
            writeString(hours)
            writeString(createdAt)
            writeString(updatedAt)
            // LocalTime is Serializable. writeSerializable also accepts null, which covers days
            // with no part-day range.
            writeSerializable(partDayTimeFrom)
            writeSerializable(partDayTimeTo)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Shared creator; the index selects the DayLeaveModel variant
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<DayLeaveModel> = ParcelCreator(10) as Parcelable.Creator<DayLeaveModel>
    }
}
