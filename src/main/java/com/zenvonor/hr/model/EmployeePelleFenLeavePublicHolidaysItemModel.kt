/*
 * Represents a public holiday as a single-day event for calendar and list widgets, with painting
 * and separator flags and a section label. It reports the same date as its start and end, no
 * times, and a fixed item id. It parcels itself field by field, so the creator rebuilds it by
 * reading in the same order.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

import com.zenvonor.hr.newcalendar.NewCalendarViewModel.EventTypeOrder
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText

import java.time.LocalDate
import java.time.LocalTime

data class EmployeePelleFenLeavePublicHolidaysItemModel(
    val date: LocalDate? = null,
    val name: String? = null,
    val dayText: String? = null,
    val dayNumber: String? = null,
    val order: EventTypeOrder = EventTypeOrder.PUBLIC_HOLIDAY,
    override var hasDayPainted: Boolean = false,
    override var hasSeparator: Boolean = false,
    override val section: IText = EmptyString
) : ListWidgetItem, Parcelable, EventItemModel {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // LocalDate goes through Java serialization, so the creator casts readSerializable back to
        // LocalDate?, which also allows null.
        parcel.writeSerializable(date)
        parcel.writeString(name)
        parcel.writeString(dayText)
        parcel.writeString(dayNumber)
        // The enum is stored by its name and restored with valueOf, which throws if the name
        // matches no constant.
        parcel.writeString(order.name)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (hasDayPainted) 1 else 0)
        parcel.writeInt(if (hasSeparator) 1 else 0)
        // The reader force-unwraps this value, so a null section would fail when the object is
        // read back.
        parcel.writeParcelable(section, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every holiday reports the same id, "0", so this id alone does not tell holidays apart.
     */
    override val itemId: String
        get() = "0"

    override val dayDate: LocalDate?
        get() = date

    /**
     * Uses LocalDate.toString, which gives the ISO yyyy-MM-dd form. A null date gives the text
     * "null".
     */
    override val info: String
        get() = date.toString()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmployeePelleFenLeavePublicHolidaysItemModel> {
            override fun createFromParcel(parcel: Parcel): EmployeePelleFenLeavePublicHolidaysItemModel {
                return EmployeePelleFenLeavePublicHolidaysItemModel(
                    parcel.readSerializable() as LocalDate?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    EventTypeOrder.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readParcelable(EmployeePelleFenLeavePublicHolidaysItemModel::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<EmployeePelleFenLeavePublicHolidaysItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun startDate(): LocalDate? {
        return date
    }

    override fun endDate(): LocalDate? {
        return date
    }

    override fun startTime(): LocalTime? {
        return null
    }

    override fun endTime(): LocalTime? {
        return null
    }

    /**
     * Always true, which matches startDate and endDate both returning date.
     */
    override fun isSingleDay(): Boolean {
        return true
    }

    override val itemOrder: EventTypeOrder
        get() = order

}
