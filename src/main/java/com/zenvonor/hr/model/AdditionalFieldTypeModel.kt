/*
 * Lets the field-type enum travel in a Parcel by writing its constant name and reading it back
 * through valueOf.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
enum class AdditionalFieldTypeModel : Parcelable {
    DROPDOWN,
    TEXT,
    HEADING,
    ATTACHMENT;

    override fun describeContents(): Int {
        return 0;
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<AdditionalFieldTypeModel> {
        override fun createFromParcel(source: Parcel): AdditionalFieldTypeModel {
            // A name that matches no constant makes valueOf throw IllegalArgumentException, and a
            // null string fails the !! check.
            return valueOf(source.readString()!!)
        }

        override fun newArray(size: Int): Array<AdditionalFieldTypeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalFieldTypeModel> = Creator()
    }

}
