/*
 * Parcels each enum constant by its name string and restores it with valueOf.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

enum class QuestionTypeModel : Parcelable {
    STARS,
    COMMENT_ONLY,
    RADIO,
    CHECKBOX;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<QuestionTypeModel> {
        /**
         * The !! throws on a null string, and valueOf throws IllegalArgumentException on a name
         * with no matching constant.
         */
        override fun createFromParcel(parcel: Parcel) =
            QuestionTypeModel.valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<QuestionTypeModel>(size)
    }
}
