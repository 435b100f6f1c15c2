/*
 * Parcelable bundle of booking calendar data: custom working days, weekend days, period time-offs,
 * public holidays and blackout days. writeToParcel and the Parcel constructor walk the five lists
 * in the same fixed order, and each element is written and read through its own type's parcel
 * code, so a change on one side must be mirrored on the other. empty() supplies an instance with
 * every list empty.
 */
package com.zenvonor.hr.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import java.time.DayOfWeek

data class BookingInfoModel(
    val customWorkingDays: List<SingleDayModel>,
    val weekendDays: List<DayOfWeek>,
    val periodTimeOffs: List<PeriodModel>,
    val publicHolidays: List<SingleDayModel>,
    val blackoutDays: List<SingleDayModel>
) :
    Parcelable {
    // Each list is read as its size followed by its elements
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { SingleDayModel.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { DayOfWeek.valueOf(parcel.readString()!!) },
        List(parcel.readInt()) { parcelableCreator<PeriodModel>().createFromParcel(parcel) },
        List(parcel.readInt()) { SingleDayModel.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { SingleDayModel.CREATOR.createFromParcel(parcel) },
    )

    /**
     * Elements go straight through writeToParcel with no class name, so the reader must call the
     * matching creator directly. Weekend days travel as enum names, so [SATURDAY, SUNDAY] becomes
     * 2, "SATURDAY", "SUNDAY".
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(customWorkingDays.size)
        customWorkingDays.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(weekendDays.size)
        weekendDays.forEach { dest.writeString(it.name) }
        dest.writeInt(periodTimeOffs.size)
        periodTimeOffs.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(publicHolidays.size)
        publicHolidays.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(blackoutDays.size)
        blackoutDays.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingInfoModel> = object : Parcelable.Creator<BookingInfoModel> {
            override fun createFromParcel(parcel: Parcel): BookingInfoModel {
                return BookingInfoModel(parcel)
            }

            override fun newArray(size: Int): Array<BookingInfoModel?> {
                return arrayOfNulls(size)
            }
        }

        fun empty(): BookingInfoModel {
            return BookingInfoModel(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
        }
    }
}
