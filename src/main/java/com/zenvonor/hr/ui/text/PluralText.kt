/*
 * Picks a plural form of a resource by number and uses that same number as the only format
 * argument.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.PluralsRes

data class PluralText(
    @PluralsRes val resId: Int,
    val number: Int,
) : IText, Parcelable {
    /**
     * The first number selects the plural category and the second fills the placeholder. For
     * English, number 1 picks the "one" form and 5 picks the "other" form.
     */
    override fun resolve(resources: Resources): String =
        resources.getQuantityString(resId, number, number)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resId)
        parcel.writeInt(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PluralText> = object : Parcelable.Creator<PluralText> {
            // Arguments are evaluated left to right, so resId and number are read in the order
            // writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel): PluralText = PluralText(parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<PluralText?> = arrayOfNulls(size)
        }
    }
}
