/*
 * Carries one employee's id, full name, position and image string. The matching Moshi adapter
 * reads it from JSON, and it passes between Android components as a Parcelable.
 */
package com.zenvonor.hr.api.responses.documentssign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SharedWithEmployee(
        @field:Json(name = "id") val id: Int,
        @field:Json(name = "full_name") val fullName: String,
        @field:Json(name = "position") val position: String,
        @field:Json(name = "image") val image: String
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SharedWithEmployee> {
            override fun createFromParcel(`in`: Parcel) = SharedWithEmployee(`in`)
            override fun newArray(size: Int) = arrayOfNulls<SharedWithEmployee>(size)
        }
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; readString()!! throws if a
     * string slot holds null.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(fullName)
        dest.writeString(position)
        dest.writeString(image)
    }
}
