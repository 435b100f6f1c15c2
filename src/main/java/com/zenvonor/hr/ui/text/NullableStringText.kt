/*
 * Wraps text that may be null and resolves null to an empty string without using resources.
 * writeString and readString carry null across a parcel as null, so the unparcelled value keeps
 * the distinction that resolve hides.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

data class NullableStringText(
val text: String?,
) : IText, Parcelable {
    override fun resolve(resources: Resources): String = text.orEmpty()


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NullableStringText> = object : Parcelable.Creator<NullableStringText> {
            override fun createFromParcel(parcel: Parcel): NullableStringText = NullableStringText(parcel.readString())

            override fun newArray(size: Int): Array<NullableStringText?> = arrayOfNulls(size)
        }
    }
}
