/*
 * Parcelable connectivity snapshot, written as a byte (1 connected, 0 not) and then the status
 * ordinal. NetworkStatusCreator must read in that order, and reordering ConnectivityStatus changes
 * the ordinals.
 */
package com.zenvonor.hr.connectivity

import android.os.Parcel
import android.os.Parcelable
import app.connectivity.NetworkStatusCreator

data class NetworkStatus constructor(
    val connected: Boolean,
    val status: ConnectivityStatus
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (connected) 1 else 0.toByte())
        parcel.writeInt(status.ordinal)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = NetworkStatusCreator()
    }
}
