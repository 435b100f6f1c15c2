/*
 * Parcels a survey category whose fields may all be null. Nullable Boolean and Int values get a
 * leading presence flag, while strings rely on the Parcel's own null handling.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class SurveyCategoryModel(
    val hidden: Boolean? = null,
    val name: String? = null,
    val index: Int? = null,
    val description: String? = null
):Parcelable{
    companion object CREATOR : Parcelable.Creator<SurveyCategoryModel> {
        override fun createFromParcel(parcel: Parcel) = SurveyCategoryModel(parcel)
        override fun newArray(size: Int): Array<SurveyCategoryModel?> = arrayOfNulls(size)
    }

    // Nullable values are written as a presence flag followed by the value
    private constructor(parcel: Parcel):this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: hidden=false and index=3 write 1,0, then name, then 1,3, then description. A null
     * index writes only 0, which matches the order the constructor reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A lone 0 flag marks null, so no value follows it.
        if (hidden == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hidden) 1 else 0)
        }
        dest.writeString(name)
        if (index == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(index)
        }
        dest.writeString(description)
    }
}
