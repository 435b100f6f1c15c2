/*
 * Holds timesheet break and totals settings read from JSON, where the @Json annotations map
 * snake_case keys to the properties, and lets them cross a Parcel. writeToParcel and
 * Creator.createFromParcel share one fixed order: a boolean as an int, two ints, then the format
 * string.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

@SuppressLint("ParcelCreator")
data class TimesheetsSettingsModel(
    @Json(name = "exact_time_breaks_allowed") val exactTimeBreaksAllowed: Boolean,
    @Json(name = "min_break_time_value") val minBreakTimeValue: Int,
    @Json(name = "min_break_time_threshold") val minBreakTimeThreshold: Int,
    @Json(name = "totals_format") val totalsFormat: String
) : Parcelable {
    class Creator : Parcelable.Creator<TimesheetsSettingsModel> {
        override fun createFromParcel(parcel: Parcel): TimesheetsSettingsModel {
            // Reads in the order written; any nonzero first int means true, and a null totals
            // string throws.
            return TimesheetsSettingsModel(parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TimesheetsSettingsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimesheetsSettingsModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this.exactTimeBreaksAllowed) 1 else 0)
        dest.writeInt(this.minBreakTimeValue)
        dest.writeInt(this.minBreakTimeThreshold)
        dest.writeString(this.totalsFormat)
    }
}
