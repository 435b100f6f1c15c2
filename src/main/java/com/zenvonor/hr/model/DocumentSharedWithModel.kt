/*
 * Holds a count, a list of CreatedByModel and an everyone flag, read from JSON by its Moshi
 * adapter and passed between components as a Parcelable.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentSharedWithModel(
    val count: Int? = null,
    val employees: List<CreatedByModel> = emptyList(),
    val everyone: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable field gets a 0/1 presence int. Example: count null, two employees and
        // everyone true writes 0, 2, both employees, 1, 1.
        if (count == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
        dest.writeInt(employees.size)
        for (employee in employees) {
            employee.writeToParcel(dest, flags)
        }
        if (everyone == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (everyone) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DocumentSharedWithModel> {
        override fun createFromParcel(parcel: Parcel): DocumentSharedWithModel {
            return DocumentSharedWithModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                List(parcel.readInt()) { CreatedByModel.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DocumentSharedWithModel?> {
            return arrayOfNulls(size)
        }
    }
}
