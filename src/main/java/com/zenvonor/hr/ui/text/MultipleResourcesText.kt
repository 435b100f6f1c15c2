/*
 * An IText that resolves several string resources in list order and joins them, parcelled by hand.
 * A null separator also falls back to a space, so null and the default behave alike, and an empty
 * list resolves to an empty string. writeToParcel and CREATOR must read and write the fields in
 * the same order.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

/**
 * Several string resources joined with [separator] (a space unless given).
 */
data class MultipleResourcesText(
    val resIds: List<Int>,
    val separator: String? = " ",
) : IText, Parcelable {

    /**
     * For example, ids whose strings are "Leave" and "Pending" with separator " - " resolve to
     * "Leave - Pending".
     */
    override fun resolve(resources: Resources): String =
        resIds.joinToString(separator ?: " ") { resources.getString(it) }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Count, the ids, then the separator: the order the creator reads them back.
        dest.writeInt(resIds.size)
        resIds.forEach { dest.writeInt(it) }
        dest.writeString(separator)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleResourcesText> = object : Parcelable.Creator<MultipleResourcesText> {
            override fun createFromParcel(parcel: Parcel): MultipleResourcesText {
                // The count read first sizes the list. A null separator written with writeString
                // comes back as null.
                val count = parcel.readInt()
                val ids = ArrayList<Int>(count)
                repeat(count) { ids.add(parcel.readInt()) }
                return MultipleResourcesText(ids, parcel.readString())
            }

            override fun newArray(size: Int): Array<MultipleResourcesText?> = arrayOfNulls(size)
        }
    }
}
