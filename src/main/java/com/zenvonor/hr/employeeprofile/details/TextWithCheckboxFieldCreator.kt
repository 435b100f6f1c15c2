/*
 * Rebuilds a text field with a checkbox from a parcel: a string, a name provider, an int-coded
 * boolean, two strings, then two more int-coded booleans, all in the order they were written.
 */
package com.zenvonor.hr.employeeprofile.details

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.core.IEditableFieldNameProvider

class TextWithCheckboxFieldCreator : Parcelable.Creator<IEditableField.TextWithCheckbox> {

    /**
     * A nonzero int reads as true.
     */
    override fun createFromParcel(parcel: Parcel): IEditableField.TextWithCheckbox = IEditableField.TextWithCheckbox(
        parcel.readString(),
        parcel.readParcelable<IEditableFieldNameProvider>(IEditableField.TextWithCheckbox::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<IEditableField.TextWithCheckbox?> = arrayOfNulls(size)
}
