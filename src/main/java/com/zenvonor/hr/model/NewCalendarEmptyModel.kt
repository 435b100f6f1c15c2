/*
 * Represents a calendar day with no events as a list item that can sit among event rows for that
 * date. It reports the same date as start and end, no times, a single-day span and the OTHER
 * order. The two flags are mutable and are left for the list builder to set. It is parcelled as
 * the date (Serializable) then the section (Parcelable), and the secondary constructor reads them
 * back in that order.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.newcalendar.NewCalendarViewModel.EventTypeOrder
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import java.time.LocalDate
import java.time.LocalTime

data class NewCalendarEmptyModel(
    val date: LocalDate,
    override val section: IText = EmptyString
) : ListWidgetItem, EventItemModel, Parcelable {

    override var hasDayPainted: Boolean = false
    override var hasSeparator: Boolean = false

    override val dayDate: LocalDate
        get() = date

    /**
     * Every empty-day item shares this constant id, so the id cannot tell two of them apart.
     */
    override val itemId: String
        get() = "-1"

    override fun startDate(): LocalDate = date

    override fun endDate(): LocalDate = date

    override fun startTime(): LocalTime? = null

    override fun endTime(): LocalTime? = null

    override fun isSingleDay(): Boolean = true

    override val itemOrder: EventTypeOrder
        get() = EventTypeOrder.OTHER

    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as LocalDate,
        parcel.readParcelable<IText>(NewCalendarEmptyModel::class.java.classLoader) as IText
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeSerializable(date)
        parcel.writeParcelable(section, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @android.annotation.SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<NewCalendarEmptyModel> =
            object : android.os.Parcelable.Creator<NewCalendarEmptyModel> {
                override fun createFromParcel(parcel: android.os.Parcel): NewCalendarEmptyModel {
                    return NewCalendarEmptyModel(parcel)
                }

                override fun newArray(size: Int): Array<NewCalendarEmptyModel?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
