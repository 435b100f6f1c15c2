/*
 * Wraps a list of goals and writes it to a Parcel as a count followed by each goal's own parcel
 * form, which createFromParcel reads back in the same order.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class PersonalGoalsModel(val goals: List<GoalsItemModel> = listOf()) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Writes the item count followed by each goal, without per-item null markers.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(goals.size)
        for (goal in goals) {
            goal.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PersonalGoalsModel> {
        override fun createFromParcel(parcel: Parcel): PersonalGoalsModel {
            // The count written first decides how many goals are read back.
            val size = parcel.readInt()
            val list = ArrayList<GoalsItemModel>(size)
            var i = 0
            while (i != size) {
                // There is nothing between items, so each goal's reader must take exactly what its
                // writeToParcel wrote.
                list.add(GoalsItemModel.CREATOR.createFromParcel(parcel))
                i++
            }
            return PersonalGoalsModel(list)
        }

        override fun newArray(size: Int): Array<PersonalGoalsModel?> {
            return arrayOfNulls(size)
        }
    }
}
