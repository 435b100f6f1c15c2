/*
 * Joins a list of mixed items into one string with a separator, turning each item into text by its
 * runtime type. The type parameter only constrains construction. Parcelling writes each item as a
 * Serializable and restores the items as a list of Any?.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class MultipleResourceTextFormattedWithSeparator<T>(
val items: List<T>,
val separator: String
) : IText, Parcelable {
/**
 * Defaults the separator to a single space.
 */
constructor(
    items: List<T>
) : this(
    items = items,
    separator = " "
)

    override fun resolve(resources: Resources): String {
        return items.joinToString(separator = separator) {
            // Strings pass through unchanged, an Int is read as a string resource id, and
            // formatted or plural items are expanded with their arguments. Any other type throws
            // IllegalStateException. Example: items "A" and "B" with separator ", " give "A, B".
            when (it) {
                is ITextFormatArgs -> resources.getString(it.resId, *it.args.toTypedArray())
                is String -> it
                is Int -> resources.getString(it)
                is PluralTextFormattedArgs<*> -> resources.getQuantityString(it.resId, it.count, *it.args)

                else -> error("found unxpected type in list")
            }
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        // The cast throws ClassCastException for any item that is not Serializable. The size is
        // written first so the creator knows how many items to read.
        items.forEach { parcel.writeSerializable(it as Serializable?) }
        parcel.writeString(separator)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleResourceTextFormattedWithSeparator<*>> =
            object : Parcelable.Creator<MultipleResourceTextFormattedWithSeparator<*>> {
                override fun createFromParcel(parcel: Parcel): MultipleResourceTextFormattedWithSeparator<*> {
                    val size = parcel.readInt()
                    val items = ArrayList<Any?>(size)
                    repeat(size) { items.add(parcel.readSerializable()) }
                    return MultipleResourceTextFormattedWithSeparator(items, parcel.readString().orEmpty())
                }

                override fun newArray(size: Int): Array<MultipleResourceTextFormattedWithSeparator<*>?> =
                    arrayOfNulls(size)
            }
    }
}
