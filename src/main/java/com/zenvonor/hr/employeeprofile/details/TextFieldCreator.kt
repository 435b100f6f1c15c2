/*
 * Rebuilds a text field from a parcel: a string, a name provider, an int-coded boolean, two
 * strings, and a second int-coded boolean.
 */
package com.zenvonor.hr.employeeprofile.details

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.core.IEditableFieldNameProvider

class TextFieldCreator : Parcelable.Creator<IEditableField.Text> {

    /**
     * Each boolean is true for any nonzero int.
     */
    override fun createFromParcel(parcel: Parcel): IEditableField.Text = IEditableField.Text(
        parcel.readString(),
        parcel.readParcelable<IEditableFieldNameProvider>(IEditableField.Text::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<IEditableField.Text?> = arrayOfNulls(size)
}
