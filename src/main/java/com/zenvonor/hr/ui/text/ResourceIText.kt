/*
 * Formats a string resource with one argument that is another IText, resolved first with the same
 * resources, so values can nest to any depth. The inner value is parcelled with writeParcelable,
 * which records its class. The creator reads it back with this class's loader.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

data class ResourceIText(
val resId : Int,
val iText: IText
) :IText, Parcelable{
    override fun resolve(resources: Resources): String {
        return resources.getString(resId, iText.resolve(resources))
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resId)
        parcel.writeParcelable(iText, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceIText> = object : Parcelable.Creator<ResourceIText> {
            override fun createFromParcel(parcel: Parcel): ResourceIText {
                val resId = parcel.readInt()
                // The !! throws NullPointerException if the parcel held null for the inner value.
                val iText = parcel.readParcelable<IText>(ResourceIText::class.java.classLoader)!!
                return ResourceIText(resId, iText)
            }

            override fun newArray(size: Int): Array<ResourceIText?> = arrayOfNulls(size)
        }
    }
}
