/*
 * Rebuilds an email field from a parcel by reading a string, a name provider, a boolean stored as
 * an int where nonzero means true, and two strings, in the same order they were written.
 */
package com.zenvonor.hr.employeeprofile.details

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.core.IEditableFieldNameProvider

class EmailFieldCreator : Parcelable.Creator<IEditableField.Email> {

    override fun createFromParcel(parcel: Parcel): IEditableField.Email = IEditableField.Email(
        parcel.readString(),
        parcel.readParcelable<IEditableFieldNameProvider>(IEditableField.Email::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
    )

    override fun newArray(size: Int): Array<IEditableField.Email?> = arrayOfNulls(size)
}
