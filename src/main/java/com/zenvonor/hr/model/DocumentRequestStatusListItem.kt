/*
 * Carries a header, an image string, a name string and a timestamp as a Parcelable, writing and
 * reading them in one fixed order.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.ui.text.IText
import java.time.LocalDateTime

data class DocumentRequestStatusListItem(
    val header: IText? = null,
    val image: String? = "",
    val fulName: String? = "",
    val updatedAt: LocalDateTime? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeToParcel and createFromParcel must keep the order header, image, fulName,
        // updatedAt; any change shifts every later read.
        dest.writeParcelable(header, flags)
        dest.writeString(image)
        dest.writeString(fulName)
        // LocalDateTime goes through Java serialization, and a null is written and read back as
        // null.
        dest.writeSerializable(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<DocumentRequestStatusListItem> {
        override fun createFromParcel(parcel: Parcel): DocumentRequestStatusListItem {
            return DocumentRequestStatusListItem(
                parcel.readParcelable(DocumentRequestStatusListItem::class.java.classLoader),
                parcel.readString(), parcel.readString(), parcel.readSerializable() as LocalDateTime?
            )
        }

        override fun newArray(size: Int): Array<DocumentRequestStatusListItem?> {
            return arrayOfNulls(size)
        }
    }
}
