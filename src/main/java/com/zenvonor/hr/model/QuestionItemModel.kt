/*
 * Writes the evaluation list as a count followed by each element inline, then the category behind
 * a 0/1 presence flag. The constructor reverses this, building a list of exactly that count with
 * the creator that parcelableCreator resolves for EvaluationsItemModel.
 */
package com.zenvonor.hr.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class QuestionItemModel(
    val evaluations: List<EvaluationsItemModel> = emptyList(),
    val category: SurveyCategoryModel? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { parcelableCreator<EvaluationsItemModel>().createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else SurveyCategoryModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(evaluations) {
            with(parcel) {
                // Inside both scopes, size resolves to the list's size, and it is the count that
                // List(parcel.readInt()) reads back.
                val size = size
                writeInt(size)
                // Here this is the parcel, so each element writes itself inline.
                forEach { it.writeToParcel(this, flags) }
            }
        }
        // The 0/1 flag matches the constructor's readInt() == 0 test.
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionItemModel> {
        override fun createFromParcel(parcel: Parcel): QuestionItemModel {
            return QuestionItemModel(parcel)
        }

        override fun newArray(size: Int): Array<QuestionItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
