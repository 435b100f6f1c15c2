/*
 * Turns a time-off entry for one employee into a list-widget row that is also Parcelable. The row
 * shows the employee's image and name, with the entry name as subtitle and info text built from
 * the dates, the part of day or the specific hours. Every row reports the item id "-1", and
 * equality rests on the employee's name.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.ui.settings.UiUtils
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import java.text.SimpleDateFormat
import java.util.Locale

@SuppressLint("ParcelCreator")
data class EventsItemModel(
    val endDate: String?,
    val hours: Double,
    val timeTo: String? = null,
    val specificTime: Boolean,
    val timeFrom: String? = null,
    val partOfDay: Boolean,
    val name: String,
    val id: String,
    val employee: EmployeeOooModel,
    val dayPart: TimeOffRequestPartOfDay? = null,
    val startDate: String,
    override val section: IText = EmptyString
) : ListWidgetItem, Parcelable {
    override val imageUri: String
        get() = employee.image

    override val title: String
        get() = employee.fullName

    // Date range for multi-day events, otherwise a localisation key with its arguments
    override val info: String?
        get() {
            // Both formatters use the default locale and are built again on each read of info, and
            // parse throws ParseException when a date is not in yyyy-MM-dd form.
            val formatterFrom = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val formatterTo = SimpleDateFormat("MMM dd", Locale.getDefault())
            // A date range wins whenever endDate is non-null and differs from startDate, so
            // partOfDay and specificTime only count for single-day entries or a null endDate. When
            // no branch matches, the result is an empty string.
            return if (startDate != endDate && endDate != null) {
                "${formatterTo.format(formatterFrom.parse(startDate))} - ${
                    formatterTo.format(formatterFrom.parse(endDate))
                }"
            }else if (partOfDay && dayPart != null) {
                when (dayPart) {
                    // Arguments follow the key after ":&" separators. For example, the
                    // specific-time case with timeFrom 09:00 and timeTo 13:00 gives
                    // lt:time_off_widget_specific_time:&09:00:&13:00:& followed by the hours from
                    // UiUtils.formatDecimal.
                    TimeOffRequestPartOfDay.FIRST_PART -> "lt:time_off_widget_first_part:&${UiUtils.formatDecimal(hours, 2)}"
                    TimeOffRequestPartOfDay.SECOND_PART -> "lt:time_off_widget_second_part:&${UiUtils.formatDecimal(hours, 2)}"
                    else -> ""
                }
            } else if (specificTime && timeFrom != null && timeTo != null) {
                "lt:time_off_widget_specific_time:&$timeFrom:&$timeTo:&${UiUtils.formatDecimal(hours, 2)}"
            } else ""
        }

    /**
     * Every event row shares the id "-1", so itemId cannot tell two events apart.
     */
    override val itemId: String
        get() = "-1"

    override val subtitle: String
        get() = name

    // Items are considered equal when their titles match
    override fun equals(other: Any?): Boolean {
        // The title is the employee's full name, so two entries for the same person compare equal
        // whatever their dates are.
        return other != null && other is ListWidgetItem && other.title == title
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endDate)
        parcel.writeDouble(hours)
        parcel.writeString(timeTo)
        parcel.writeInt(if (specificTime) 1 else 0)
        parcel.writeString(timeFrom)
        parcel.writeInt(if (partOfDay) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(id)
        employee.writeToParcel(parcel, flags)
        // dayPart is written as a 0/1 presence flag followed by the enum name, which
        // createFromParcel turns back into a value with valueOf.
        if (dayPart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(dayPart.name)
        }
        parcel.writeString(startDate)
        // writeParcelable stores the class name of the IText instance, and the reader rebuilds it
        // with this class's class loader.
        parcel.writeParcelable(section, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EventsItemModel> = object : Parcelable.Creator<EventsItemModel> {
            override fun createFromParcel(parcel: Parcel): EventsItemModel {
                // Reads run in the same order as writeToParcel, and the employee model reads its
                // inline fields at the ninth position.
                return EventsItemModel(
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    EmployeeOooModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TimeOffRequestPartOfDay.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readParcelable(EventsItemModel::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<EventsItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
