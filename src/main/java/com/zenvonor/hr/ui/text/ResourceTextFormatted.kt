package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * A string resource formatted with [args] when resolved; an IText argument is resolved first.
 * For example R.string.x = "Completed on %s" with args ["12 Mar 2024"].
 */
class ResourceTextFormatted(
    @StringRes val resId: Int,
    val args: Array<out Any?>,
) : IText, Parcelable {

    constructor(@StringRes resId: Int, vararg args: Any?, unused: Unit = Unit) : this(resId, args)

    override fun resolve(resources: Resources): String =
        resources.getString(resId, *args.map { if (it is IText) it.resolve(resources) else it }.toTypedArray())

    override fun equals(other: Any?): Boolean =
        other is ResourceTextFormatted && other.resId == resId && other.args.contentEquals(args)

    override fun hashCode(): Int = 31 * resId + args.contentHashCode()

    override fun toString(): String = "ResourceTextFormatted(resId=$resId, args=${args.contentToString()})"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id, the count, then each argument: the order the creator reads them back.
        dest.writeInt(resId)
        dest.writeInt(args.size)
        args.forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceTextFormatted> = object : Parcelable.Creator<ResourceTextFormatted> {
            override fun createFromParcel(parcel: Parcel): ResourceTextFormatted {
                val resId = parcel.readInt()
                val args = Array<Any?>(parcel.readInt()) { parcel.readValue(ResourceTextFormatted::class.java.classLoader) }
                return ResourceTextFormatted(resId, args)
            }

            override fun newArray(size: Int): Array<ResourceTextFormatted?> = arrayOfNulls(size)
        }
    }
}
