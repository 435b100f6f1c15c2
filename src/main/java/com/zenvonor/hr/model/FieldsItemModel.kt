/*
 * Carries a field entry of five nullable properties, including a FlexiValue, through an Android
 * Parcel and reads them back in write order; only edit needs an explicit presence flag.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.api.adapter.FlexiValue

data class FieldsItemModel(
    val valueKey: String? = null,
    val field: String? = null,
    val edit: Boolean? = null,
    val type: String? = null,
    val value: FlexiValue? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(valueKey)
        parcel.writeString(field)
        // Nullable boolean: presence flag followed by the value
        if (edit == null) {
            parcel.writeInt(0)
        } else {
            // So edit true is written as 1, 1, false as 1, 0, and null as a single 0.
            parcel.writeInt(1)
            parcel.writeInt(if (edit) 1 else 0)
        }
        parcel.writeString(type)
        parcel.writeParcelable(value, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FieldsItemModel> {
        override fun createFromParcel(parcel: Parcel): FieldsItemModel {
            // The edit expression reads the presence int first and reads a second int only when
            // the first was 1, which keeps the type and value reads aligned.
            return FieldsItemModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readParcelable<FlexiValue>(FieldsItemModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<FieldsItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
