package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.messaging.k_2
import creators.IndexedCreator
import java.io.Serializable

class MultipleResourceTextFormatted<T>(val res: List<Pair<Int, Array<out T>>>, val separator: String) : IText, Parcelable {
    constructor(res: List<Pair<Int, Array<out T>>>) : this(res, DEFAULT_SEPARATOR)

    /**
     * Each resource is formatted with its own args, then joined; "Hi %s" with ["Ann"] and "Bye"
     * give "Hi Ann Bye" by default.
     */
    override fun format(resources: Resources): String {
        return res.joinToString(separator) { (resId, formatArgs) ->
            resources.getString(resId, *formatArgs)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Shared list helper; returns an iterator over res
        k_2.s(res, out).forEach {
            // Every element must be Serializable, or this cast throws.
            out.writeSerializable(it as Serializable)
        }
        // Written after the elements, so reads must keep this order.
        out.writeString(separator)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<MultipleResourceTextFormatted<*>> = IndexedCreator(20)

        const val DEFAULT_SEPARATOR = " "
    }
}
