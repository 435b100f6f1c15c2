/*
 * Represents a single-day public holiday that serves both as a list widget item and as a calendar
 * event, with start and end both taken from its one date and no times. writeToParcel flattens each
 * field in declaration order and CREATOR reads them back in that same order, so any added field
 * must go into both at the same position.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.newcalendar.NewCalendarViewModel
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import java.time.LocalDate
import java.time.LocalTime

//region Public Holiday item
data class EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel(
    val date: LocalDate? = null,
    val name: String? = null,
    val dayText: String? = null,
    val dayNumber: String? = null,
    val order: NewCalendarViewModel.EventTypeOrder = NewCalendarViewModel.EventTypeOrder.PUBLIC_HOLIDAY,
    override var hasDayPainted: Boolean = false,
    override var hasSeparator: Boolean = false,
    override val section: IText = EmptyString
) : ListWidgetItem, Parcelable, EventItemModel {

    /**
     * Every holiday returns the same id, so itemId cannot tell two holidays apart.
     */
    override val itemId: String
        get() = "0"

    override fun isSingleDay(): Boolean = true
    override fun endDate(): LocalDate? = date
    override fun startDate(): LocalDate? = date

    override fun endTime(): LocalTime? = null
    override fun startTime(): LocalTime? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(date)
        dest.writeString(name)
        dest.writeString(dayText)
        dest.writeString(dayNumber)
        // The enum is stored by its constant name, and createFromParcel rebuilds it with valueOf,
        // which throws if the name matches no constant.
        dest.writeString(order.name)
        dest.writeInt(if (hasDayPainted) 1 else 0)
        dest.writeInt(if (hasSeparator) 1 else 0)
        // The reader asserts that section is non-null, so the value written here must never be
        // null.
        dest.writeParcelable(section, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override val dayDate: LocalDate?
        get() = date
    /**
     * Gives the ISO yyyy-MM-dd text of the date, or the text "null" when date is null, because
     * toString is called on the nullable value.
     */
    override val info: String
        get() = date.toString()
    override val itemOrder: NewCalendarViewModel.EventTypeOrder
        get() = order

    companion object CREATOR : Parcelable.Creator<EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel> {
        override fun createFromParcel(parcel: Parcel): EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel {
            return EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel(
                parcel.readSerializable() as LocalDate?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                NewCalendarViewModel.EventTypeOrder.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable<IText>(EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
//endregion
