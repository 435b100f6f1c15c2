/*
 * Resolves a string resource and appends a separator and a literal string to it. The secondary
 * constructor defaults the separator to a single space.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import app.valtelor.handlers.ParcelCreator

data class CombinedResourceWithString(
    @StringRes val resId: Int,
    val string: String,
    val separator: String,
) : IText {

    /**
     * For example, a resource reading "Total" with string "5" resolves to "Total 5".
     */
    constructor(@StringRes resId: Int, string: String) : this(resId, string, " ")

    override fun resolve(resources: Resources): String {
        return resources.getString(resId) + separator + string
    }

    override fun describeContents() = 0

    /**
     * Fields are written in the order id, string, separator, and the reader must take them back in
     * that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resId)
        dest.writeString(string)
        dest.writeString(separator)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<CombinedResourceWithString> = ParcelCreator(15) as Parcelable.Creator<CombinedResourceWithString>
    }
}
