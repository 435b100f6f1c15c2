/*
 * Describes one company or employee row in a list, with a mutable checked flag and a section
 * label, and writes its Parcelable form by hand. writeToParcel emits the seven strings, then
 * checked as an int, then section, all in constructor order. createFromParcel reads them back by
 * position, so adding or moving a field means changing both methods together.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import app.list.ListItemBase

data class CompaniesItemModel(
    val image: String? = null,
    val full_name: String? = null,
    val user_id: String? = null,
    val employee_id: String? = null,
    val domain: String? = null,
    val title: String? = null,
        val email: String? = null,
        var checked: Boolean = false,
        override val section: IText = EmptyString,
): ListItemBase, Parcelable {

    /**
     * True only for the marker row whose employee and user ids are both "-1". A null id makes it
     * false.
     */
    val isAllCompaniesItem: Boolean get() = employee_id == "-1" && user_id == "-1"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(full_name)
        parcel.writeString(user_id)
        parcel.writeString(employee_id)
        parcel.writeString(domain)
        parcel.writeString(title)
        parcel.writeString(email)
        parcel.writeInt(if (checked) 1 else 0)
            parcel.writeParcelable(section, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompaniesItemModel> {
        override fun createFromParcel(parcel: Parcel): CompaniesItemModel {
            // Arguments are read by position in write order. The section is read with this class's
            // loader, and a null section throws.
            return CompaniesItemModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                    parcel.readParcelable(CompaniesItemModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<CompaniesItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
