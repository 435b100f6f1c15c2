/*
 * Singleton IText that resolves to the info_not_provided string resource. Its parcel form is a
 * single marker int, which the creator reads and discards before returning this same object, so
 * identity comparisons still hold after unparcelling.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.R

object NotProvided : IText, Parcelable {
    override fun resolve(resources: Resources): String = resources.getString(R.string.info_not_provided)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Marker for the singleton instance
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<NotProvided> = object : Parcelable.Creator<NotProvided> {
        override fun createFromParcel(parcel: Parcel): NotProvided {
            parcel.readInt()
            return NotProvided
        }

        override fun newArray(size: Int): Array<NotProvided?> = arrayOfNulls(size)
    }
}
