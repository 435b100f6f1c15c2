/*
 * Carries two optional taxable earnings totals, as strings, through a Parcel, writing them in
 * declaration order and reading them back in the same order.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class TotalTaxableEarningsModel(
    val total: String? = null,
    val totalToDate: String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<TotalTaxableEarningsModel> {
        override fun createFromParcel(parcel: Parcel): TotalTaxableEarningsModel {
            // readString returns null where null was written, so both optional values survive the
            // round trip unchanged.
            return TotalTaxableEarningsModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TotalTaxableEarningsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TotalTaxableEarningsModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(total)
        dest.writeString(totalToDate)
    }
}
