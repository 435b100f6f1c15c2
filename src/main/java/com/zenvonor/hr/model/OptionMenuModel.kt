/*
 * Describes a menu option by an icon resource, a string resource and an OptionMenuType. It is
 * written to a Parcel as two ints followed by the enum's name, and the companion CREATOR rebuilds
 * it by reading them in that same order.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import app.coroutine.RetainedAtRuntime

@RetainedAtRuntime
data class OptionMenuModel(
    val iconId: Int,
    val stringId: Int,
    val type: OptionMenuType
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        OptionMenuType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iconId)
        parcel.writeInt(stringId)
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionMenuModel> {

        override fun createFromParcel(parcel: Parcel): OptionMenuModel {
            return OptionMenuModel(parcel)
        }

        override fun newArray(size: Int): Array<OptionMenuModel?> {
            return arrayOfNulls(size)
        }
    }
}
