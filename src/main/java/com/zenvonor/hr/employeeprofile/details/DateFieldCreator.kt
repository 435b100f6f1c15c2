/*
 * Rebuilds a date field from a parcel, reading a string, a name provider, an int-coded boolean, a
 * string and a serialized date, in that order.
 */
package com.zenvonor.hr.employeeprofile.details

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.core.IEditableFieldNameProvider
import java.time.LocalDate

class DateFieldCreator : Parcelable.Creator<IEditableField.Date> {

    /**
     * The cast keeps a null date null, but throws ClassCastException if another serializable type
     * was written.
     */
    override fun createFromParcel(parcel: Parcel): IEditableField.Date = IEditableField.Date(
        parcel.readString(),
        parcel.readParcelable<IEditableFieldNameProvider>(IEditableField.Date::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readSerializable() as LocalDate?
    )

    override fun newArray(size: Int): Array<IEditableField.Date?> = arrayOfNulls(size)
}
