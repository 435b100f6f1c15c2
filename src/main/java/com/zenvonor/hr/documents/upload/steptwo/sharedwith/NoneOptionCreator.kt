/*
 * Rebuilds a None option from a Parcel by reading a count and then that many ints as the selected
 * ids.
 */
package com.zenvonor.hr.documents.upload.steptwo.sharedwith

import android.os.Parcel
import android.os.Parcelable

class NoneOptionCreator : Parcelable.Creator<DocumentUploadSharedWithOption.None> {
    override fun createFromParcel(parcel: Parcel): DocumentUploadSharedWithOption.None {
        val selectedPeopleSize = parcel.readInt()
        val selectedPeople = ArrayList<Int>(selectedPeopleSize)
        // A count of zero gives an empty list. The reads must follow the order in which the option
        // was written.
        for (i in 0 until selectedPeopleSize) {
            selectedPeople.add(parcel.readInt())
        }
        return DocumentUploadSharedWithOption.None(selectedPeople)
    }

    override fun newArray(size: Int): Array<DocumentUploadSharedWithOption.None?> {
        return arrayOfNulls(size)
    }
}
