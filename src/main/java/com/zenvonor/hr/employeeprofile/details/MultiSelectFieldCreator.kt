/*
 * Rebuilds a multi-select field from a parcel: a string, a name provider, a boolean where any
 * nonzero int means true, a string, then two string lists, each of which is null if a null list
 * was written.
 */
package com.zenvonor.hr.employeeprofile.details

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.core.IEditableFieldNameProvider

class MultiSelectFieldCreator : Parcelable.Creator<IEditableField.MultiSelect> {

    override fun createFromParcel(parcel: Parcel): IEditableField.MultiSelect = IEditableField.MultiSelect(
        parcel.readString(),
        parcel.readParcelable<IEditableFieldNameProvider>(IEditableField.MultiSelect::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    )

    override fun newArray(size: Int): Array<IEditableField.MultiSelect?> = arrayOfNulls(size)
}
