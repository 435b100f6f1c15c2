/*
 * Carries a time-off request, an optional id plus its TimeOffModel, through an Android Parcel;
 * writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.zenvonor.hr.model

import kotlinx.parcelize.parcelableCreator

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class TimeOffRequestModel(
    val id: Int? = null,
    val timeOff: TimeOffModel
) : Parcelable {
    class Creator : Parcelable.Creator<TimeOffRequestModel> {
        override fun createFromParcel(parcel: Parcel): TimeOffRequestModel {
            // Arguments run left to right: the flag is read first and a second int only when it is
            // nonzero, so 1, 42 yields id 42 while 0 goes straight to the nested model.
            return TimeOffRequestModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcelableCreator<TimeOffModel>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TimeOffRequestModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeOffRequestModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks a missing id, 1 a present one
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        timeOff.writeToParcel(dest, flags)
    }
}
