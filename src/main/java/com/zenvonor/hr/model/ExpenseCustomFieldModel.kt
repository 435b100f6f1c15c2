/*
 * Passes an expense custom field between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order and with the same encodings,
 * because a Parcel is read back by position. The platform looks up the CREATOR field to rebuild
 * instances.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.api.adapter.FlexiValue

data class ExpenseCustomFieldModel(
    val valueKey: String? = null,
    val field: String? = null,
    val edit: Boolean? = null,
    val options: List<String>? = null,
    val label: String,
    val type: String? = null,
    val value: FlexiValue? = null,
    val description: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(valueKey)
        parcel.writeString(field)
        // A nullable boolean is written as a presence flag followed by its value.
        if (edit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, false is written as 1 then 0, while null is written as a single 0.
            parcel.writeInt(if (edit) 1 else 0)
        }
        parcel.writeStringList(options)
        parcel.writeString(label)
        parcel.writeString(type)
        // The value is read back with this class's class loader, so its concrete class must be
        // visible to that loader.
        parcel.writeParcelable(value, flags)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ExpenseCustomFieldModel> {
        override fun createFromParcel(parcel: Parcel): ExpenseCustomFieldModel {
            // The arguments follow the write order; label is required, so a parcel whose label
            // string is null throws at the !! read.
            return ExpenseCustomFieldModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readParcelable(ExpenseCustomFieldModel::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExpenseCustomFieldModel?> {
            // The platform fills the slots of this all-null array after it is created.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpenseCustomFieldModel> = Creator()
    }

}
