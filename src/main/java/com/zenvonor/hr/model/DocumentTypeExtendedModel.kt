/*
 * Holds a key, a value and an extra document-type string, all nullable. It is read from JSON
 * through its Moshi adapter and passed between Android components as a Parcelable through CREATOR.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentTypeExtendedModel(
    val key: String?,
    val value: String?,
    val document_type_other: String?,

) : Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in declaration order. createFromParcel reads them back by position in
        // that same order, so reordering either side swaps values.
        dest.writeString(key)
        dest.writeString(value)
        dest.writeString(document_type_other)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DocumentTypeExtendedModel> {
        override fun createFromParcel(parcel: Parcel): DocumentTypeExtendedModel {
            return DocumentTypeExtendedModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<DocumentTypeExtendedModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentTypeExtendedModel> = Creator()
    }
}
