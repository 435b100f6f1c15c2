/*
 * Carries one employee entry (image, full name, id, position) and flattens it into an Android
 * Parcel by hand. writeToParcel and CREATOR.createFromParcel must touch the four strings in the
 * same order, because a Parcel stores no field names.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class DocumentInfoEmployeesToShareWithItemModel(

    val image: String? = null,
    val fullName: String? = null,
    val id: String,
    val position: String? = null,

    ):Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(fullName)
        parcel.writeString(id)
        parcel.writeString(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentInfoEmployeesToShareWithItemModel> {
            override fun createFromParcel(parcel: Parcel): DocumentInfoEmployeesToShareWithItemModel {
                // The id is non-nullable, so the third string read is forced with !!, and a parcel
                // holding null there throws NullPointerException instead of building a model.
                return DocumentInfoEmployeesToShareWithItemModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DocumentInfoEmployeesToShareWithItemModel?> {
                return arrayOfNulls(size)
            }
        }

    }


}
