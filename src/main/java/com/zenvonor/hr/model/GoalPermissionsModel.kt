/*
 * Carries six nullable permission flags and moves them through an Android Parcel. The parcel holds
 * bare ints with no field names. So writeToParcel and the Parcel constructor must handle the flags
 * in the same order, comment through update_status. CREATOR rebuilds instances by calling the
 * Parcel constructor.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class GoalPermissionsModel(
    val comment: Boolean?,
    val complete: Boolean?,
    val rate_initiative: Boolean?,
    val rate_task: Boolean?,
    val reopen: Boolean?,
    val update_status: Boolean?
) : Parcelable {
    /**
     * Each argument reads a presence int first and reads a second int only when the first is
     * non-zero, so reordering these arguments shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // null writes the single int 0, true writes 1 then 1, and false writes 1 then 0.
        if (comment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (comment) 1 else 0)
        }
        if (complete == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (complete) 1 else 0)
        }
        if (rate_initiative == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (rate_initiative) 1 else 0)
        }
        if (rate_task == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (rate_task) 1 else 0)
        }
        if (reopen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (reopen) 1 else 0)
        }
        if (update_status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (update_status) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoalPermissionsModel> {
        override fun createFromParcel(parcel: Parcel): GoalPermissionsModel {
            return GoalPermissionsModel(parcel)
        }

        override fun newArray(size: Int): Array<GoalPermissionsModel?> {
            return arrayOfNulls(size)
        }
    }
}
