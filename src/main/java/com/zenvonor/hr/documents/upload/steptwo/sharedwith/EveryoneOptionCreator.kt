/*
 * Rebuilds an Everyone option from a Parcel by reading a count and then that many ints as the
 * selected ids.
 */
package com.zenvonor.hr.documents.upload.steptwo.sharedwith

import android.os.Parcel
import android.os.Parcelable

class EveryoneOptionCreator : Parcelable.Creator<DocumentUploadSharedWithOption.Everyone> {
    override fun createFromParcel(parcel: Parcel): DocumentUploadSharedWithOption.Everyone {
        val selectedPeopleSize = parcel.readInt()
        val selectedPeople = ArrayList<Int>(selectedPeopleSize)
        // A count of zero gives an empty list. The reads must follow the order in which the option
        // was written.
        for (i in 0 until selectedPeopleSize) {
            selectedPeople.add(parcel.readInt())
        }
        return DocumentUploadSharedWithOption.Everyone(selectedPeople)
    }

    override fun newArray(size: Int): Array<DocumentUploadSharedWithOption.Everyone?> {
        return arrayOfNulls(size)
    }
}
