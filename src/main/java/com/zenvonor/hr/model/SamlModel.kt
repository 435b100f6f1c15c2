/*
 * Carries SAML settings, made of two flags and an optional url, across a Parcel. writeToParcel
 * stores each Boolean as the int 1 or 0 and then the url. Creator reads them back by position in
 * that order and treats any nonzero int as true.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class SamlModel(
    val enabled: Boolean = false,
    val flexible: Boolean = false,
    val url: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(if (flexible) 1 else 0)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SamlModel> = Creator()
    }

    class Creator : Parcelable.Creator<SamlModel> {
        override fun createFromParcel(parcel: Parcel) =
            SamlModel(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString())

        override fun newArray(size: Int): Array<SamlModel?> {
            return arrayOfNulls(size)
        }
    }
}
