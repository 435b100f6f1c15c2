/*
 * Joins several texts, each resolved against the same resources, with the separator between them.
 * When parcelled, the texts are written as nested parcelables.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import app.valtelor.handlers.ParcelCreator

data class ConcatenatedText(
    private val texts: List<IText>,
    private val separator: String,
) : IText {

    /**
     * An empty list resolves to an empty string, and a single text is returned with no separator.
     */
    override fun resolve(resources: Resources) = texts.joinToString(
        separator = separator,
        transform = { it.resolve(resources) },
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so a reader knows how many parcelable entries to read before the
        // separator.
        dest.writeInt(texts.size)
        texts.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeString(separator)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ConcatenatedText> = ParcelCreator(17) as Parcelable.Creator<ConcatenatedText>
    }
}
