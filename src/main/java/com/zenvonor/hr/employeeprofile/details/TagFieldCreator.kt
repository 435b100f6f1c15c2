/*
 * Rebuilds a tag field from a parcel, reading a string, a name provider, a boolean coded as a
 * nonzero int, a string and a string list, in the order they were written.
 */
package com.zenvonor.hr.employeeprofile.details

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.core.IEditableFieldNameProvider

class TagFieldCreator : Parcelable.Creator<IEditableField.Tag> {

    override fun createFromParcel(parcel: Parcel): IEditableField.Tag = IEditableField.Tag(
        parcel.readString(),
        parcel.readParcelable<IEditableFieldNameProvider>(IEditableField.Tag::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.createStringArrayList(),
    )

    override fun newArray(size: Int): Array<IEditableField.Tag?> = arrayOfNulls(size)
}
