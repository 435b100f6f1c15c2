/*
 * Picks a plural form by count while formatting the resource with a separate value, number, which
 * may be of any type.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.PluralsRes

data class PluralTextArgs(
@PluralsRes val resId: Int,
val number: Any,
val count: Int,
) : IText, Parcelable {
    /**
     * count only selects the plural category, and number is the sole format argument. Example:
     * count 2 with number "2.5" chooses the "other" form and inserts "2.5".
     */
    override fun resolve(resources: Resources): String =
        resources.getQuantityString(resId, /*quantity = */count, number)

    /**
     * Combines the same three properties that the generated equals compares, so equal values hash
     * alike.
     */
    override fun hashCode(): Int = (resId.hashCode() * 31 + count.hashCode()) * 31 + number.hashCode()

    override fun toString(): String = "PluralTextArgs(resId=$resId, count=$count, number=$number)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resId)
        parcel.writeInt(count)
        // writeValue accepts only types that Parcel can marshal, such as strings, boxed numbers,
        // Parcelables and Serializables; other types throw at write time.
        parcel.writeValue(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PluralTextArgs> = object : Parcelable.Creator<PluralTextArgs> {
            override fun createFromParcel(parcel: Parcel): PluralTextArgs {
                val resId = parcel.readInt()
                val count = parcel.readInt()
                // The parcel holds count before number, the reverse of the constructor order, so
                // both are read into locals first. A null read here throws NullPointerException.
                val number = parcel.readValue(PluralTextArgs::class.java.classLoader)!!
                return PluralTextArgs(resId, number, count)
            }

            override fun newArray(size: Int): Array<PluralTextArgs?> = arrayOfNulls(size)
        }
    }
}
