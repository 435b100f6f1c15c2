/*
 * Rebuilds a NetworkStatus from a parcel by reading a byte for the connected flag (any nonzero
 * value is true), then an int used as the ConnectivityStatus ordinal.
 */
package app.connectivity

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.connectivity.ConnectivityStatus
import com.zenvonor.hr.connectivity.NetworkStatus

class NetworkStatusCreator : Parcelable.Creator<NetworkStatus> {
    override fun createFromParcel(parcel: Parcel): NetworkStatus {
        // The reads run in argument order, so the byte must have been written before the int; an
        // int outside the enum's index range throws.
        return NetworkStatus(parcel.readByte() != 0.toByte(), ConnectivityStatus.values()[parcel.readInt()])
    }

    override fun newArray(size: Int): Array<NetworkStatus?> {
        return arrayOfNulls(size)
    }
}
