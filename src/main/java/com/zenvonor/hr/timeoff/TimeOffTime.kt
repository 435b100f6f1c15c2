/*
 * Records the time chosen for a time-off request: a part of the day, an optional hours selection
 * and optional start and end times. These values are written to a Parcel in that order and rebuilt
 * by the shared creator.
 */
package com.zenvonor.hr.timeoff

import android.os.Parcel
import android.os.Parcelable
import app.valtelor.handlers.ParcelCreator
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.ui.compose.molecules.shrtimeselectordialog.TimeSelectorModel
import java.time.LocalTime

/**
 * TimeOff Selected time info.
*/
data class TimeOffTime(
    val dayPart: TimeOffRequestPartOfDay,
    val numberOfHours: TimeSelectorModel?,
    val timeFrom: LocalTime?,
    val timeTo: LocalTime?,
) : Parcelable {

    /**
     * Callers that omit the part of day get ALL_DAY.
     */
    constructor(numberOfHours: TimeSelectorModel?, timeFrom: LocalTime?, timeTo: LocalTime?)
        : this(TimeOffRequestPartOfDay.ALL_DAY, numberOfHours, timeFrom, timeTo)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its name string, so reading it back needs a constant with that
        // exact name.
        parcel.writeString(dayPart.name)
        // The presence flag separates a null selection from a written one, whose own fields follow
        // the 1.
        if (numberOfHours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            numberOfHours.writeToParcel(parcel, flags)
        }
        // Both times go through Java serialization, which accepts null.
        parcel.writeSerializable(timeFrom)
        parcel.writeSerializable(timeTo)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<TimeOffTime> =
            ParcelCreator(4) as Parcelable.Creator<TimeOffTime>
    }
}
