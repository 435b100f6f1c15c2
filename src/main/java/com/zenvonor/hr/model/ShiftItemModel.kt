/*
 * Carries one shift's details and copies them through an Android Parcel. writeToParcel writes
 * every property in declaration order, and the private constructor, reached through CREATOR, reads
 * them back in exactly that order. A Parcel stores no field names, so adding, removing or
 * reordering a property must change both sides together; otherwise every later value is read from
 * the wrong position.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class ShiftItemModel(
    val area: String? = null,
    val date: String? = null,
    val color: String? = null,

    val updatedAt: String? = null,
    val name: String? = "",
    val colleagueIds: List<String> = emptyList(),
    val createdAt: String? = null,
    val from: String? = null,
    val breakLength: String? = null,
    override val id: String? = null,
    val published: Boolean? = null,
    val to: String? = null,
    val colleagues: List<EmployeeTinyModel> = emptyList(),
    val isPast: Boolean = false
) : ShiftItem, Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a missing value, otherwise the flag follows
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().let { count ->
            ArrayList<EmployeeTinyModel>(count).also { list ->
                repeat(count) { list.add(EmployeeTinyModel.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        parcel.writeString(date)
        parcel.writeString(color)
        parcel.writeString(updatedAt)
        parcel.writeString(name)
        parcel.writeStringList(colleagueIds)
        parcel.writeString(createdAt)
        parcel.writeString(from)
        parcel.writeString(breakLength)
        parcel.writeString(id)
        // A nullable published takes one or two ints. Null writes only 0, true writes 1 then 1,
        // and false writes 1 then 0, so the reader checks the first int before reading a second.
        if (published == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (published) 1 else 0)
        }
        parcel.writeString(to)
        // The count goes first so the constructor knows how many entries to read back with
        // EmployeeTinyModel.CREATOR; an empty list writes just 0.
        parcel.writeInt(colleagues.size)
        for (colleague in colleagues) {
            colleague.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if(isPast) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShiftItemModel> {
            override fun createFromParcel(parcel: Parcel) = ShiftItemModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ShiftItemModel>(size)
        }
    }
}
