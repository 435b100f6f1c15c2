/*
 * Turns Parcel data back into AllowLeader values and allocates null-filled arrays of them for
 * Android's Parcelable machinery.
 */
package com.zenvonor.hr.documents.upload.steptwo

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.employeeprofile.documents.upload.steptwo.OtherPeopleWithAccessOption.AllowLeader

class AllowLeaderCreator : Parcelable.Creator<AllowLeader> {
    override fun createFromParcel(parcel: Parcel): AllowLeader {
        // Two ints are read in order, each non-zero one becoming true, so they must match the
        // order they were written in.
        return AllowLeader(parcel.readInt() != 0, parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<AllowLeader?> {
        return arrayOfNulls<AllowLeader?>(size)
    }
}
