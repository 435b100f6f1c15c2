/*
 * Carries four permission flags for an expense and stores each in a Parcel as an int, 1 for true
 * and 0 for false. createFromParcel reads them back in the order they are written, which is
 * submit, approve, decline and then pay, and it treats any non-zero int as true.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class ExpensePermissionModel(
    val submit: Boolean,
    val approve: Boolean,
    val decline: Boolean,
    val pay: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(if (submit) 1 else 0) // 1 for true, 0 for false
        parcel.writeInt(if (approve) 1 else 0)
        parcel.writeInt(if (decline) 1 else 0)
        parcel.writeInt(if (pay) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<ExpensePermissionModel> {
        override fun createFromParcel(parcel: Parcel): ExpensePermissionModel {

            return ExpensePermissionModel(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ExpensePermissionModel?> {
            return arrayOfNulls(size)
        }
    }
}
