/*
 * Three validation levels that are parcelled by constant name: writeToParcel stores name and
 * CREATOR restores it with valueOf.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

enum class CheckBoxValidationLevelModel: Parcelable {
    MINIMUM, MAXIMUM, EXACT;

    companion object CREATOR : Parcelable.Creator<CheckBoxValidationLevelModel> {
        override fun createFromParcel(parcel: Parcel): CheckBoxValidationLevelModel {
            // valueOf throws on a name that matches no constant, and a null string fails at the !!
            // operator.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CheckBoxValidationLevelModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
