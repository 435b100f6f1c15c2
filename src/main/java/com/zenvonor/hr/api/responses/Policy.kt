/*
 * Holds a policy id and name, which a generated Moshi adapter reads and which Android components
 * pass along as a Parcelable. writeToParcel writes id and then name. Creator reads them back in
 * that same order, so the two must always change together.
 */
package com.zenvonor.hr.api.responses

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Policy(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Policy> {
        override fun createFromParcel(parcel: Parcel) = Policy(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Policy?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Policy> = Creator()
    }
}
