/*
 * Parcelable copy of a badge that maps to SingleMiviTorBadgeModel; writeToParcel and CREATOR must
 * use the same field order: image, then name, then id.
 */
package com.zenvonor.hr.api.responses

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.model.SingleMiviTorBadgeModel

data class MiviTorRequestBadgeModel(
    val image: String? = null,
    val name: String? = null,
    val id: Int? = null ,
) : Parcelable, MappedResponse<SingleMiviTorBadgeModel>{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(image)
            writeString(name)
            // A 1 marks that an id follows, a 0 that it is null.
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }

    /**
     * Returning 0 declares that no special objects, such as file descriptors, are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MiviTorRequestBadgeModel> {
        override fun createFromParcel(parcel: Parcel): MiviTorRequestBadgeModel {
            return MiviTorRequestBadgeModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<MiviTorRequestBadgeModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun map(): SingleMiviTorBadgeModel {
        return SingleMiviTorBadgeModel(
            image = image,
            name = name,
            id = id
        )
    }

}
