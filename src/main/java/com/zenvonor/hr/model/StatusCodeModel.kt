/*
 * Lists the possible status values and parcels each constant as its name string.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
enum class StatusCodeModel : Parcelable {
    AWAITING_APPROVAL,
    APPROVED,
    DECLINED,
    CANCELED,
    PAID,
    AWAITING_REPLACEMENT,
    AWAITING_RESUBMISSION_REPLACEMENT,
    AWAITING_CANCELLATION,
    AWAITING_RESUBMISSION_APPROVAL,
    UNSUBMITTED,
    NONE;

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StatusCodeModel> {
        /**
         * Restores the constant by name, so reordering the constants keeps parcelled data
         * readable. A renamed or unknown name makes valueOf throw IllegalArgumentException, and a
         * null string throws NullPointerException.
         */
        override fun createFromParcel(source: Parcel): StatusCodeModel = StatusCodeModel.valueOf(source.readString()!!)

        override fun newArray(size: Int): Array<StatusCodeModel?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }
}
