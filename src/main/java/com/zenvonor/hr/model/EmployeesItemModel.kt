/*
 * Exposes one employee as a list-widget row that can also be passed in a Parcel. The widget
 * properties map the constructor fields onto image, title, subtitle and id, leave info null and
 * take the section from the name. Equality and hashing use only the title. writeToParcel and
 * CREATOR must keep the same field order.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.StringText
import java.util.Locale

@SuppressLint("ParcelCreator")
data class EmployeesItemModel(
    val image: String,
    val fullName: String,
    val isAway: Boolean,
    val id: String,
    val position: String?,
    val teamId: Int,
    val permissions: EmployeePermissionModel,
    val locationId: Int
) : ListWidgetItem, Parcelable {
    override val imageUri: String
        get() = image

    override val title: String
        get() = fullName

    override val info: String?
        get() = null

    override val itemId: String
        get() = id

    override val subtitle: String?
        get() = position

    // Section header is the upper-cased first letter of the name
    override val section: IText
        get() = StringText(fullName.take(1).uppercase(Locale.getDefault()))

    // Items are considered equal when their titles match
    override fun equals(other: Any?): Boolean {
        // Any ListWidgetItem with the same title matches, so two employees who share a full name
        // compare equal even when their ids differ.
        return other != null && other is ListWidgetItem && other.title == title
    }

    override fun hashCode(): Int {
        // Hashed on the title, the same value that equals compares.
        return title.hashCode()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(fullName)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isAway) 1 else 0)
        parcel.writeString(id)
        parcel.writeString(position)
        parcel.writeInt(teamId)
        // The nested permissions write their fields inline here, so createFromParcel reads them
        // back at this same position.
        permissions.writeToParcel(parcel, flags)
        parcel.writeInt(locationId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EmployeesItemModel> = object : Parcelable.Creator<EmployeesItemModel> {
            override fun createFromParcel(parcel: Parcel): EmployeesItemModel {
                // Arguments are read in the same order that writeToParcel wrote them, and !!
                // asserts the three strings that came from non-null properties.
                return EmployeesItemModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    EmployeePermissionModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<EmployeesItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
