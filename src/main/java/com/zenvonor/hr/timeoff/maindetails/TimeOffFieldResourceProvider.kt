/*
 * Maps a field id to a string resource and can travel in a Parcel. "keyDetails" and
 * "keyReplacement" get their own labels, and any other id, null included, gets the generic error
 * message; isMandatory plays no part. The object carries no state, so the parcel holds just one
 * int.
 */
package com.zenvonor.hr.timeoff.maindetails

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.R
import com.zenvonor.hr.core.IResourceProvider

class TimeOffFieldResourceProvider() : IResourceProvider, Parcelable {

    override fun getResourceId(
        fieldId: String?,
        isMandatory: Boolean
    ): Int {
        return when(fieldId) {
            "keyDetails" -> R.string.timeoff_add_details
            "keyReplacement" -> R.string.replacement_person_label
            else -> R.string.generic_error_message
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The int is a placeholder that createFromParcel reads back and discards, so the write and
        // the read must stay paired.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimeOffFieldResourceProvider> {
            override fun createFromParcel(source: Parcel): TimeOffFieldResourceProvider {
                source.readInt()
                return TimeOffFieldResourceProvider()
            }

            override fun newArray(size: Int): Array<TimeOffFieldResourceProvider?> = arrayOfNulls(size)
        }
    }
}
