/*
 * Lists the comment kinds, with ALL as one more constant, and parcels each constant as its name
 * string.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
enum class CommentTypeModel: Parcelable {
    COMMENT,
    UPDATE,
    ATTACHMENT,
    ALL;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CommentTypeModel> {
        override fun createFromParcel(parcel: Parcel): CommentTypeModel {
            // A null or unknown name read from the parcel throws here rather than falling back to
            // a default constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CommentTypeModel?> {
            return arrayOfNulls(size)
        }
    }

}
