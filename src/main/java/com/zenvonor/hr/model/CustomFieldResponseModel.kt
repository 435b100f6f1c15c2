/*
 * Holds one titled custom field with an optional value and url. It derives its display type from
 * which of the two are present. It writes itself to a Parcel, and reads itself back, as three
 * strings in a fixed order.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CustomFieldResponseModel(
    val title: String,
    val value: String? = null,
    val url: String? = null
) : Parcelable {
    // No value and no url marks a heading; a url with a value is an attachment.
    val type: AdditionalFieldTypeModel
        get() = when {
            value.isNullOrEmpty() && url.isNullOrEmpty() -> AdditionalFieldTypeModel.HEADING
            url.isNullOrEmpty() -> AdditionalFieldTypeModel.TEXT
            // This check is reached only with a non-empty url. For example, value "" with a url
            // set falls through to TEXT in the else branch.
            !value.isNullOrEmpty() -> AdditionalFieldTypeModel.ATTACHMENT
            else -> AdditionalFieldTypeModel.TEXT
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeString(url)
    }

    class Creator : Parcelable.Creator<CustomFieldResponseModel> {
        override fun createFromParcel(parcel: Parcel): CustomFieldResponseModel {
            // Reads must follow the write order title, value, url; a null title in the parcel
            // makes the !! throw.
            val title = parcel.readString()!!
            val value = parcel.readString()
            val url = parcel.readString()
            return CustomFieldResponseModel(title, value, url)
        }

        override fun newArray(size: Int): Array<CustomFieldResponseModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomFieldResponseModel> = Creator()
    }
}
