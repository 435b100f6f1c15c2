/*
 * Resolves to a plain string resource with no format arguments. The resource id is its only state,
 * written to and read from the parcel as a single int, and as a data class two instances with the
 * same id are equal.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class ResourceText(
    @StringRes val resId: Int,
) : IText, Parcelable {
    override fun resolve(resources: Resources) = resources.getString(resId)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceText> = object : Parcelable.Creator<ResourceText> {
            override fun createFromParcel(parcel: Parcel): ResourceText = ResourceText(parcel.readInt())

            override fun newArray(size: Int): Array<ResourceText?> = arrayOfNulls(size)
        }
    }
}
