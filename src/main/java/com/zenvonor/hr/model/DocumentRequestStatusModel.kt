/*
 * Pairs an optional CreatedByModel with an optional DocumentStatusModel and flattens both into a
 * Parcel, each behind an int flag so that null survives the round trip.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class DocumentRequestStatusModel(
    val employee: CreatedByModel? = null,
    val status: DocumentStatusModel? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A flag of 0 means null and nothing follows it; a flag of 1 is followed by the nested
        // model's own fields.
        if (employee == null) dest.writeInt(0) else {
            dest.writeInt(1)
            employee.writeToParcel(dest, flags)
        }
        if (status == null) dest.writeInt(0) else {
            dest.writeInt(1)
            status.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DocumentRequestStatusModel> {
        override fun createFromParcel(parcel: Parcel): DocumentRequestStatusModel {
            return DocumentRequestStatusModel(
                employee = if (parcel.readInt() == 0) null else CreatedByModel.CREATOR.createFromParcel(
                    parcel
                ),
                status = if (parcel.readInt() == 0) null else DocumentStatusModel.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<DocumentRequestStatusModel?> {
            return arrayOfNulls(size)
        }
    }
}
