/*
 * Rebuilds an attachment field from a parcel by reading, in this fixed order, a string, a name
 * provider, a boolean coded as an int where nonzero means true, and two strings.
 */
package com.zenvonor.hr.employeeprofile.details

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.core.IEditableFieldNameProvider

class AttachmentFieldCreator : Parcelable.Creator<IEditableField.Attachment> {

    override fun createFromParcel(parcel: Parcel): IEditableField.Attachment = IEditableField.Attachment(
        parcel.readString(),
        parcel.readParcelable<IEditableFieldNameProvider>(IEditableField.Attachment::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun newArray(size: Int): Array<IEditableField.Attachment?> = arrayOfNulls(size)
}
