/*
 * Rebuilds a MultiplePeople option from a Parcel in a fixed order: an optional fixed person, then
 * the list of people, then the list of selected ids.
 */
package com.zenvonor.hr.documents.upload.steptwo.sharedwith

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

class MultiplePeopleOptionCreator : Parcelable.Creator<DocumentUploadSharedWithOption.MultiplePeople> {
    override fun createFromParcel(parcel: Parcel): DocumentUploadSharedWithOption.MultiplePeople {
        // A leading int of 0 means there is no fixed person. Any other value means a full item
        // follows.
        val employee = if (parcel.readInt() == 0) null else SHRSearchViewItem.CREATOR.createFromParcel(parcel)
        val peopleSize = parcel.readInt()
        val people = ArrayList<SHRSearchViewItem>(peopleSize).apply {
            // Each item is read in turn from the same parcel, so the count must match what was
            // written.
            repeat(times = peopleSize) { add(SHRSearchViewItem.CREATOR.createFromParcel(parcel)) }
        }
        val selectedPeopleSize = parcel.readInt()
        val selectedPeople = ArrayList<Int>(selectedPeopleSize)
        for (i in 0 until selectedPeopleSize) {
            selectedPeople.add(parcel.readInt())
        }
        // The list of people read above becomes selectedPersonIdList, and the ints become ids.
        return DocumentUploadSharedWithOption.MultiplePeople(
            fixedPerson = employee,
            selectedPersonIdList = people,
            ids = selectedPeople
        )
    }

    override fun newArray(size: Int): Array<DocumentUploadSharedWithOption.MultiplePeople?> {
        return arrayOfNulls(size)
    }
}
