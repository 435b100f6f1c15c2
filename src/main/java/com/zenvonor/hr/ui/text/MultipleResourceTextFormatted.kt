/*
 * Holds string resource ids, each with its own format arguments. Resolving formats each entry and
 * joins the results with the separator. A Parcel stores an instance as a count, then one
 * serialized pair per entry, then the separator, and CREATOR reads it back in that same order.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class MultipleResourceTextFormatted<T>(val res: List<Pair<Int, Array<out T>>>, val separator: String) : IText, Parcelable {
    constructor(res: List<Pair<Int, Array<out T>>>) : this(res, DEFAULT_SEPARATOR)

    override fun resolve(resources: Resources): String {
        // Entries keep their list order: two pairs with the default separator give the two
        // formatted strings joined by one space, and an empty list gives an empty string.
        return res.joinToString(separator) { (resId, formatArgs) ->
            resources.getString(resId, *formatArgs)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size first, then each pair
        out.writeInt(res.size)
        res.forEach {
            out.writeSerializable(it as Serializable)
        }
        out.writeString(separator)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<MultipleResourceTextFormatted<*>> = object : Parcelable.Creator<MultipleResourceTextFormatted<*>> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): MultipleResourceTextFormatted<*> {
                // The count, the serialized pairs, then the separator, as writeToParcel wrote them.
                val count = parcel.readInt()
                val items = ArrayList<Pair<Int, Array<out Any?>>>(count)
                repeat(count) { items.add(parcel.readSerializable() as Pair<Int, Array<out Any?>>) }
                // A null separator read from the Parcel falls back to the default single space.
                return MultipleResourceTextFormatted(items, parcel.readString() ?: DEFAULT_SEPARATOR)
            }

            override fun newArray(size: Int): Array<MultipleResourceTextFormatted<*>?> = arrayOfNulls(size)
        }

        const val DEFAULT_SEPARATOR = " "
    }
}
