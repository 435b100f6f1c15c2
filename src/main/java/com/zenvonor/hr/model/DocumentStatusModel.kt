/*
 * Holds a status code, a label and an update time, and moves them through a Parcel in a fixed
 * order.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

data class DocumentStatusModel(
    val code: String? = null,
    val label: String? = null,
    val updated_at: LocalDateTime? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The read order in createFromParcel must stay code, label, updated_at; updated_at uses
        // Java serialization and may be null.
        dest.writeString(code)
        dest.writeString(label)
        dest.writeSerializable(updated_at)
    }

    companion object CREATOR : Parcelable.Creator<DocumentStatusModel> {
        override fun createFromParcel(parcel: Parcel): DocumentStatusModel {
            return DocumentStatusModel(
                parcel.readString(), parcel.readString(), parcel.readSerializable() as LocalDateTime?
            )
        }

        override fun newArray(size: Int): Array<DocumentStatusModel?> {
            return arrayOfNulls(size)
        }
    }
}
