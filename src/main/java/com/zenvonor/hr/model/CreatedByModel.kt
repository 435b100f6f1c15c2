/*
 * Records who created an item: an image, a name, an optional numeric id and a position, all
 * nullable. It implements Parcelable by hand, and writeToParcel and Creator.createFromParcel keep
 * the same field order. Strings go through writeString and readString, which handle null.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatedByModel(
    val image: String? = null,
    val full_name: String? = null,
    val id: Int? = null,
    val position: String? = null
) : Parcelable {

    @Suppress("unused")
    override fun describeContents(): Int {
        return 0
    }

    @Suppress("unused")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(full_name)
        // A leading 0/1 flag marks whether an id follows
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(position)
    }

    class Creator : Parcelable.Creator<CreatedByModel> {
        override fun createFromParcel(parcel: Parcel): CreatedByModel {
            // Arguments are positional, so their order must match the constructor and the write
            // order. The third argument reads the flag, then reads the id only when the flag is
            // nonzero.
            return CreatedByModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreatedByModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CreatedByModel> = Creator()
    }
}
