/*
 * Carries optional template settings for rating names, logic jumps, custom rating texts and
 * comment length, and makes them Parcelable. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class TemplateModel(
    val ratingNames: List<String>? = null,
    val hasLogicJumps: Boolean? = null,
    val customRatingTexts: Boolean = false,
    val commentLength: Int? = null
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    /**
     * Write order is the string list, the hasLogicJumps flag and value, customRatingTexts, then
     * the commentLength flag and value; for example, a null commentLength writes a single 0, while
     * 5 writes 1 then 5.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(ratingNames)
        if (hasLogicJumps == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasLogicJumps) 1 else 0)
        }
        dest.writeInt(if (customRatingTexts) 1 else 0)
        if (commentLength == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commentLength)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the CREATOR field to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<TemplateModel> {
        override fun createFromParcel(parcel: Parcel): TemplateModel {
            return TemplateModel(parcel)
        }

        override fun newArray(size: Int): Array<TemplateModel?> {
            return arrayOfNulls(size)
        }
    }
}
