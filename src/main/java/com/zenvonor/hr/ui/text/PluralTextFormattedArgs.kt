/*
 * Picks a plural form by count and spreads an array of values into the resource as its format
 * arguments. Parcelling writes the array length and then each element with writeValue. The creator
 * rebuilds an Array<Any?>, so the element type parameter is not preserved.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.PluralsRes

/**
 * Because this data class has an Array property, equals and hashCode compare args by reference, so
 * two instances holding equal but separate arrays are not equal.
 */
data class PluralTextFormattedArgs<T>(
@PluralsRes val resId: Int,
val count: Int,
val args: Array<T>,
) : IText, Parcelable {
    /**
     * Example: count 3 with args [3] picks the "other" form and fills its placeholder with 3.
     */
    override fun resolve(resources: Resources): String =
        resources.getQuantityString(resId, /*quantity = */count, *args)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resId)
        parcel.writeInt(count)
        parcel.writeInt(args.size)
        args.forEach { parcel.writeValue(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PluralTextFormattedArgs<*>> =
            object : Parcelable.Creator<PluralTextFormattedArgs<*>> {
                override fun createFromParcel(parcel: Parcel): PluralTextFormattedArgs<*> {
                    val resId = parcel.readInt()
                    val count = parcel.readInt()
                    val args = Array<Any?>(parcel.readInt()) {
                        parcel.readValue(PluralTextFormattedArgs::class.java.classLoader)
                    }
                    return PluralTextFormattedArgs(resId, count, args)
                }

                override fun newArray(size: Int): Array<PluralTextFormattedArgs<*>?> = arrayOfNulls(size)
            }
    }
}
