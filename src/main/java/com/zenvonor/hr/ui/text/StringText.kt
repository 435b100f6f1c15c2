/*
 * Holds a literal string that resolves to itself, ignoring the Resources, and parcels it as a
 * single string.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

data class StringText(val text: String) : IText, Parcelable {
    override fun resolve(resources: Resources): String = text

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringText> = object : Parcelable.Creator<StringText> {
            // A null string read from the parcel fails with a NullPointerException, since text
            // cannot be null.
            override fun createFromParcel(parcel: Parcel): StringText =
                StringText(
                    text = parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<StringText?> = arrayOfNulls(size)
        }
    }
}
