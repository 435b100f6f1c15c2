/*
 * Represents an employee as a parcelable list widget item, mapping image, full name and id onto
 * the widget's properties, with section defaulting to EmptyString. Reading restores the three
 * strings and the section in exactly the order they were written.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText

data class FeedbackTypesEmployeesItemModel(
    val image: String,
    val fullName: String,
    val id: String,
    override val section: IText = EmptyString
) : ListWidgetItem, Parcelable {

    override val imageUri: String
        get() = image

    override val itemId: String
        get() = id

    override val title: String
        get() = fullName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(fullName)
        parcel.writeString(id)
        parcel.writeParcelable(section, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedbackTypesEmployeesItemModel> {
        override fun createFromParcel(parcel: Parcel): FeedbackTypesEmployeesItemModel {
            // Each assertion assumes the parcel came from writeToParcel, where all four values are
            // non-null; the section's IText implementation is loaded through this class's class
            // loader.
            return FeedbackTypesEmployeesItemModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<IText>(FeedbackTypesEmployeesItemModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<FeedbackTypesEmployeesItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
