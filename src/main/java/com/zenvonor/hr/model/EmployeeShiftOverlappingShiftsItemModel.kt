/*
 * Holds one overlapping shift as a parcelable list item, exposing the id, the assignee's name and
 * image, and a start–end time range as the widget's item fields. The subtitle is rebuilt on each
 * read from `from`, `to` and `timeFormat`, so changing the mutable `timeFormat` changes later
 * subtitles. `writeToParcel` and `CREATOR.createFromParcel` must keep the same field order,
 * including the extra flag ints for `breakLength` and `published`.
 */
package com.zenvonor.hr.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import app.ui.settings.DateUtils
import java.time.format.DateTimeFormatter
import java.util.Locale

data class EmployeeShiftOverlappingShiftsItemModel(
    val area: String? = null,
    val date: String? = null,
    val color: String? = null,
    val updatedAt: String? = null,
    val name: String? = null,
    val createdAt: String? = null,
    val from: String? = null,
    val breakLength: Int? = null,
    val id: String,
    val published: Boolean? = null,
    val to: String? = null,
    val assignee: EmployeeShiftAssigneeModel,
    var timeFormat: Int = 24,
    override val section: IText = EmptyString
) : Parcelable, ListWidgetItem {

    override val itemId: String get() = id

    override val title: String? get() = assignee.fullName

    override val subtitle: String? get() {
        // "HH" counts hours 0–23, so midnight shows as 00:00. Any timeFormat other than 24 falls
        // back to the 12-hour pattern.
        val fmt = if (timeFormat == UtilModel.FORMAT_24) DateTimeFormatter.ofPattern(
            "HH:mm", Locale.getDefault()
        )
        else DateTimeFormatter.ofPattern("hh:mm a", Locale.getDefault())
        // When parsing yields null, the string template prints the literal "null", giving for
        // example "null - 17:00".
        val startTime = DateUtils.parseDateTime(from)?.toLocalTime()?.format(fmt)
        val endTime = DateUtils.parseDateTime(to)?.toLocalTime()?.format(fmt)

        // With a 12-hour format and times of 9:05 and 17:30, the result reads like "09:05 AM -
        // 05:30 PM".
        return "${startTime} - ${endTime}"
    }

    override val imageUri: String? get() = assignee.image

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(area)
        writeString(date)
        writeString(color)
        writeString(updatedAt)
        writeString(name)
        writeString(createdAt)
        writeString(from)
        // Nullable values are preceded by a presence flag
        breakLength.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it)
            }
        }
        writeString(id)
        published.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        writeString(to)
        // The assignee is written inline, without a class name, so the reader must call
        // `EmployeeShiftAssigneeModel`'s creator at exactly this position.
        assignee.writeToParcel(dest, flags)
        writeInt(timeFormat)
        // `writeParcelable` records the concrete class, which is why reading needs a class loader
        // to rebuild `section`.
        writeParcelable(section, flags)
    }

    companion object CREATOR : Parcelable.Creator<EmployeeShiftOverlappingShiftsItemModel> {
        /**
         * Reads in the same order as the writes. A flag int of 0 yields null, and `!!` throws if
         * `id` or `section` comes back null.
         */
        override fun createFromParcel(parcel: Parcel) =
            EmployeeShiftOverlappingShiftsItemModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcelableCreator<EmployeeShiftAssigneeModel>().createFromParcel(parcel),
                parcel.readInt(),
                parcel.readParcelable<IText>(EmployeeShiftOverlappingShiftsItemModel::class.java.classLoader)!!
            )

        /**
         * Returns an array of nulls that Android fills when unparcelling arrays of items.
         */
        override fun newArray(size: Int) = arrayOfNulls<EmployeeShiftOverlappingShiftsItemModel>(
            size
        )
    }

}
