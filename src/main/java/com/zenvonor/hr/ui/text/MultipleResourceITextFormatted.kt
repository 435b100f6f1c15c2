/*
 * Builds one string from a series of string resources, each of which may be formatted with
 * arguments that are themselves IText values, resolved first. resolve appends the parts in array
 * order. The Parcelable code writes the part count, each part and then the flag, in the same order
 * the creator reads them back.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

class MultipleResourceITextFormatted(
val parts: Array<Pair<Int, Array<IText>>>,
val withSpaces: Boolean
) : IText, Parcelable {

    override fun resolve(resources: Resources): String {
        return buildString {
            parts.forEach { (resId, args) ->
                if (args.isEmpty()) {
                    if (withSpaces)
                        append(" ")
                    append(resources.getString(resId))
                } else {

                    if (withSpaces)
                        append(" ")
                    append(
                        resources
                            .getString(
                                resId,
                                *args.map { it.resolve(resources) }
                                    .toTypedArray()
                            )
                    )
                }
            }
        }.trim()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(parts.size)
        // Each Pair goes through Java serialization, so its Int and its IText array must be
        // serializable at runtime.
        parts.forEach { parcel.writeSerializable(it) }
        parcel.writeInt(if (withSpaces) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleResourceITextFormatted> =
            object : Parcelable.Creator<MultipleResourceITextFormatted> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): MultipleResourceITextFormatted =
                    MultipleResourceITextFormatted(
                        Array(parcel.readInt()) { parcel.readSerializable() as Pair<Int, Array<IText>> },
                        parcel.readInt() == 1
                    )

                override fun newArray(size: Int): Array<MultipleResourceITextFormatted?> = arrayOfNulls(size)
            }
    }
}
