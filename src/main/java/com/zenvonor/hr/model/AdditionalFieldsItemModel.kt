/*
 * Describes one additional form field, with its level, optional parent link, trigger value,
 * dropdown options and current value. It flattens the field into a Parcel and rebuilds it from
 * one.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AdditionalFieldsItemModel(
    val level: Int,
    val triggeredWhen: String? = null,
    val parentId: String? = null,
    val options: List<String>? = null,

    val id: String,
    val title: String,
    val type: AdditionalFieldTypeModel,
    val mandatory: Boolean = false,
    var itemValue: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Fields are written in a fixed order that createFromParcel reads back in exactly the same
     * order, so adding or moving a field means changing both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(level)
        dest.writeString(triggeredWhen)
        dest.writeString(parentId)
        dest.writeStringList(options)

        dest.writeString(id)
        dest.writeString(title)
        // The type is stored as its constant name through the enum's own writeToParcel.
        type.writeToParcel(dest, flags)
        // The Boolean is stored as an int, 1 or 0, and is read back as true for any non-zero
        // value.
        dest.writeInt(if (mandatory) 1 else 0)
        dest.writeString(itemValue)
    }

    class Creator : Parcelable.Creator<AdditionalFieldsItemModel> {
        override fun createFromParcel(source: Parcel): AdditionalFieldsItemModel {
            // A null options list written by writeStringList comes back as null from
            // createStringArrayList. The id and title must be non-null, or the !! checks throw.
            return AdditionalFieldsItemModel(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.createStringArrayList(),

                source.readString()!!,
                source.readString()!!,
                AdditionalFieldTypeModel.CREATOR.createFromParcel(source),
                source.readInt() != 0,
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<AdditionalFieldsItemModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalFieldsItemModel> = Creator()
    }

}
