/*
 * A stateless singleton text that always resolves to the empty string.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import app.valtelor.handlers.ParcelCreator

object EmptyString : IText {

    override fun resolve(resources: Resources) = ""

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a fixed int is written, since the object has no fields to store.
        dest.writeInt(1)
    }

    @JvmField
    @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<EmptyString> = ParcelCreator(18) as Parcelable.Creator<EmptyString>

}
