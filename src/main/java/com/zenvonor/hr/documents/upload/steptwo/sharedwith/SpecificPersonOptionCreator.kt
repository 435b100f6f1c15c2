/*
 * Rebuilds a SpecificPerson option from a Parcel. It reads the person's name first, then a count,
 * then that many ints as the selected ids.
 */
package com.zenvonor.hr.documents.upload.steptwo.sharedwith

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.ui.text.IText

class SpecificPersonOptionCreator : Parcelable.Creator<DocumentUploadSharedWithOption.SpecificPerson> {
    override fun createFromParcel(parcel: Parcel): DocumentUploadSharedWithOption.SpecificPerson {
        // The class loader of the option class is used to unparcel the IText value.
        val employeeName = parcel.readParcelable<IText>(DocumentUploadSharedWithOption.SpecificPerson::class.java.classLoader)
        val selectedPeopleSize = parcel.readInt()
        val selectedPeople = ArrayList<Int>(selectedPeopleSize)
        for (i in 0 until selectedPeopleSize) {
            selectedPeople.add(parcel.readInt())
        }
        return DocumentUploadSharedWithOption.SpecificPerson(
            selectedPersonName = employeeName!!,
            ids = selectedPeople
        )
    }

    override fun newArray(size: Int): Array<DocumentUploadSharedWithOption.SpecificPerson?> {
        return arrayOfNulls(size)
    }
}
