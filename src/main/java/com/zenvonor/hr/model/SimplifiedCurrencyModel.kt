/*
 * Holds a formatted amount, its numeric value, a currency symbol and whether the symbol leads.
 * These are written to a Parcel in that order for the private constructor to read back.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class SimplifiedCurrencyModel(
    val amountFormatted: String,
    val amountInCents: Double,
    val currencySymbol: String,
    val symbolFirst: Boolean
    ) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amountFormatted)
        parcel.writeDouble(amountInCents)
        parcel.writeString(currencySymbol)
        // The Boolean goes in as 1 or 0 and is read back as true for any nonzero int.
        parcel.writeInt(if (symbolFirst) 1 else 0)
    }


    override fun describeContents(): Int = 0


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimplifiedCurrencyModel> {
            override fun createFromParcel(parcel: Parcel): SimplifiedCurrencyModel {
                return SimplifiedCurrencyModel(parcel)
            }

            override fun newArray(size: Int): Array<SimplifiedCurrencyModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The named arguments do not change the read order; the reads still run top to bottom and must
     * match writeToParcel.
     */
    private constructor(parcel: Parcel) : this(

        amountFormatted = parcel.readString()!!,
        amountInCents = parcel.readDouble(),
        currencySymbol = parcel.readString()!!,
        symbolFirst = parcel.readInt() != 0,
    )

}
