/*
 * Resolves a format string resource whose arguments are themselves string resource ids. When
 * parcelled, the resource id is written first, then the argument count, the argument ids and the
 * separator.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import app.valtelor.handlers.ParcelCreator

data class FormattedResIdResourcesText(
    @StringRes private val resId: Int,
    private val args: Array<Int>,
    private val separator: String,
) : IText {

    override fun resolve(resources: Resources): String {
        // Each id in args is looked up as a string first, so two ids give two strings that fill
        // the format's first and second placeholders in order.
        val needFormattedArgs = args.map(resources::getString).toTypedArray()
        return resources.getString(resId, *needFormattedArgs)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resId)
        // The size comes before the ids so a reader knows how many ints follow before the
        // separator.
        dest.writeInt(args.size)
        args.forEach {
            dest.writeInt(it)
        }
        dest.writeString(separator)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<FormattedResIdResourcesText> = ParcelCreator(19) as Parcelable.Creator<FormattedResIdResourcesText>
    }
}
