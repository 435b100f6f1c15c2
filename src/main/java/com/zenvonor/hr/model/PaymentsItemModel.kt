/*
 * Holds one pay line as optional strings plus an optional sum flag and can be written to Android
 * Parcels. writeToParcel and CREATOR must read and write the fields in the same order, with the
 * nullable Boolean encoded in its own way.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentsItemModel(
    val hours: String? = null,
    val description: String? = null,
    val total: String? = null,
    val totalToDate: String? = null,
    val rate: String? = null,
    val sum: Boolean? = null,
    val taxable: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(hours)
            writeString(description)
            writeString(total)
            writeString(totalToDate)
            writeString(rate)

            // Parcel has no nullable Boolean, so a marker int goes first. null writes 0, true
            // writes 1 then 1, and false writes 1 then 0.
            if (sum == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (sum) 1 else 0)
            }

            writeString(taxable)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentsItemModel> {
            override fun createFromParcel(parcel: Parcel): PaymentsItemModel {
                return with(parcel) {
                    // The reads follow write order. For sum, a marker of 0 gives null, otherwise a
                    // second int is read and any nonzero value means true.
                    PaymentsItemModel(
                        hours = readString(),
                        description = readString(),
                        total = readString(),
                        totalToDate = readString(),
                        rate = readString(),
                        sum = if (readInt() == 0) null else readInt() != 0,
                        taxable = readString(),
                    )
                }
            }

            override fun newArray(size: Int): Array<PaymentsItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
