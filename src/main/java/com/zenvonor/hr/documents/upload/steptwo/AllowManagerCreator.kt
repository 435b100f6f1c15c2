/*
 * Rebuilds an AllowManager from a parcel by reading two ints as booleans, and gives the platform
 * arrays of nulls to fill.
 */
package com.zenvonor.hr.documents.upload.steptwo

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.employeeprofile.documents.upload.steptwo.OtherPeopleWithAccessOption

class AllowManagerCreator : Parcelable.Creator<OtherPeopleWithAccessOption.AllowManager> {
    override fun createFromParcel(parcel: Parcel): OtherPeopleWithAccessOption.AllowManager {
        // The two ints are read in the order they were written, and each nonzero value becomes
        // true.
        return OtherPeopleWithAccessOption.AllowManager(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )
    }

    override fun newArray(amount: Int): Array<OtherPeopleWithAccessOption.AllowManager?> = arrayOfNulls(amount)
}
