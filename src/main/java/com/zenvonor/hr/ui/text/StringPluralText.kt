/*
 * Wraps a plural string resource id and a number kept as text, picking the quantity form when
 * resolved against Resources and passing the text itself as the format argument; it is Parcelable,
 * writing resId then number and reading them back in that same order.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.PluralsRes
import util.parseNumber

data class StringPluralText(
    @PluralsRes val resId: Int,
    val number: String,
) : IText, Parcelable {
    override fun resolve(resources: Resources): String {
        // Only a number that parses to exactly 1.0 uses quantity 1; any other, such as "2" or
        // "0.5", uses quantity 2.
        val count = if (number.parseNumber() == 1.0) 1 else 2
        return resources.getQuantityString(resId, count, number)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(resId)
        writeString(number)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringPluralText> = object : Parcelable.Creator<StringPluralText> {
            override fun createFromParcel(parcel: Parcel): StringPluralText =
                StringPluralText(
                    resId = parcel.readInt(),
                    number = parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<StringPluralText?> = arrayOfNulls(size)
        }
    }
}
