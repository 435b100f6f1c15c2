/*
 * Carries one deduction line's total, running total, description, sum flag and taxable value. It
 * converts to and from an Android Parcel, where writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class DeductionsItemModel(

    val total: String? = null,
    val totalToDate: String? = null,
    val description: String? = null,
    val sum: Boolean? = null,
    val taxable: String? = null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }
    class Creator: Parcelable.Creator<DeductionsItemModel> {
        override fun createFromParcel(parcel: Parcel): DeductionsItemModel {
            return DeductionsItemModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // presence flag, then the value as 0/1
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeductionsItemModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The fields are written in constructor order, and Creator reads them back by position, so
     * adding or reordering a field must be mirrored there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(total)
        dest.writeString(totalToDate)
        dest.writeString(description)
        // A nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (sum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (sum) 1 else 0)
        }
        dest.writeString(taxable)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeductionsItemModel> = Creator()
    }
}
