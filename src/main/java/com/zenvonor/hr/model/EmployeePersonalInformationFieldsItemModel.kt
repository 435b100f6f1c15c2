/*
 * Holds one personal-information field entry (key, field, edit flag, type and a FlexiValue) so it
 * can be passed through an Android Parcel. writeToParcel and the private Parcel constructor must
 * handle the same five entries in the same order.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.api.adapter.FlexiValue

data class EmployeePersonalInformationFieldsItemModel(
    val valueKey: String? = null, val field: String? = null, val edit: Boolean? = null, val type: String? = null, var value: FlexiValue? = null
) : Parcelable {
    // The nullable Boolean is stored as a presence flag followed by the value.
    private constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readString(), parcel.readParcelable(EmployeePersonalInformationFieldsItemModel::class.java.classLoader)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(valueKey)
        writeString(field)
        // For example, edit = false writes 1 then 0, while edit = null writes only 0. The reader
        // takes a second int only after a nonzero flag.
        if (edit == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (edit) 1 else 0)
        }
        writeString(type)
        writeParcelable(value, flags)
    }

    class Creator : Parcelable.Creator<EmployeePersonalInformationFieldsItemModel> {
        override fun createFromParcel(parcel: Parcel): EmployeePersonalInformationFieldsItemModel =
            EmployeePersonalInformationFieldsItemModel(parcel)

        override fun newArray(size: Int): Array<EmployeePersonalInformationFieldsItemModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmployeePersonalInformationFieldsItemModel> = Creator()
    }
}
