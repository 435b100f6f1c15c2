/*
 * Holds one key/value option pair and parcels it as two nullable strings, value first and then
 * key. createFromParcel reads them back in that same order, so changing the order on one side
 * alone would swap the fields.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class DocumentInfoOptionsItemModel (

    val value: String? = null,
    val key: String? = null,

    ): Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentInfoOptionsItemModel> {
            // Both fields are nullable, so a null written with writeString comes back as null with
            // no forcing.
            override fun createFromParcel(parcel: Parcel): DocumentInfoOptionsItemModel {
                return DocumentInfoOptionsItemModel(
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<DocumentInfoOptionsItemModel?> {
                return arrayOfNulls(size)
            }
        }

    }


}
