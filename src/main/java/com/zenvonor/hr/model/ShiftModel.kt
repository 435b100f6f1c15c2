/*
 * Bundles a colleague list with a list of shifts and passes both through a Parcel. Each list is
 * written as a count followed by its entries, colleagues first, and the private constructor reads
 * the two blocks back in that order.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class ShiftModel(
    val colleagues: List<EmployeeTinyModel> = emptyList(),
    val shifts: List<ShiftItemModel> = emptyList()
) : Parcelable {
    /**
     * Each list is rebuilt by reading its count and then calling the element CREATOR that many
     * times, so a count of 0 yields an empty list.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { count ->
            ArrayList<EmployeeTinyModel>(count).also { list ->
                repeat(count) { list.add(EmployeeTinyModel.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().let { count ->
            ArrayList<ShiftItemModel>(count).also { list ->
                repeat(count) { list.add(ShiftItemModel.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(colleagues.size)
        for (colleague in colleagues) {
            colleague.writeToParcel(parcel, flags)
        }
        parcel.writeInt(shifts.size)
        for (shift in shifts) {
            shift.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShiftModel> {
            override fun createFromParcel(parcel: Parcel) = ShiftModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ShiftModel>(size)
        }
    }
}
