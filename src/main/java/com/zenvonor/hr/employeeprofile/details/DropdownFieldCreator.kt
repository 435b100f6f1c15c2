/*
 * Rebuilds a dropdown field from a parcel: a string, a name provider, an int-coded boolean where
 * nonzero means true, two strings, then a string list.
 */
package com.zenvonor.hr.employeeprofile.details

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.core.IEditableFieldNameProvider

class DropdownFieldCreator : Parcelable.Creator<IEditableField.Dropdown> {

    /**
     * createStringArrayList returns null when a null list was written.
     */
    override fun createFromParcel(parcel: Parcel): IEditableField.Dropdown = IEditableField.Dropdown(
        parcel.readString(),
        parcel.readParcelable<IEditableFieldNameProvider>(IEditableField.Dropdown::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun newArray(size: Int): Array<IEditableField.Dropdown?> = arrayOfNulls(size)
}
