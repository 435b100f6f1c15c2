/*
 * Carries a sender's optional id, name, surname and image across a Parcel. writeToParcel and
 * Creator.createFromParcel must agree on order: first a presence int, then the id when that int is
 * 1, then the three strings.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class SenderItemModel(
    val id: Int? = null,
    val name: String? = null,
    val surname: String? = null,
    val image: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the nullable id (0 = null, 1 = value follows)
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(surname)
        dest.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SenderItemModel> = Creator()
    }

    class Creator : Parcelable.Creator<SenderItemModel> {
        override fun createFromParcel(parcel: Parcel) =
            SenderItemModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<SenderItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
