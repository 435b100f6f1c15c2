/*
 * Bundles a filter's string and icon resource ids, its current and optional previous on/off state,
 * and a predicate over ExpenseClaimModel, and flattens them into an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must walk the fields in the same order: stringId, iconId,
 * currentState, a presence flag for previousState with its value, and then the predicate as a
 * Serializable.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ExpenseFilter(
    val stringId: Int,
    val iconId: Int,
    var currentState: Boolean,
    var previousState: Boolean?,
    val filterFunction: (ExpenseClaimModel) -> Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(stringId)
            writeInt(iconId)
            writeInt(if (currentState) 1 else 0)
            // A leading 1 marks a present value, 0 marks null
            previousState?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            // The predicate travels as a Serializable, so the function object passed in must
            // implement Serializable or this cast throws ClassCastException.
            writeSerializable(filterFunction as Serializable)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpenseFilter> = object : Parcelable.Creator<ExpenseFilter> {
            override fun createFromParcel(parcel: Parcel): ExpenseFilter {
                return parcel.run {
                    // previousState reads its presence flag first and reads a value only when that
                    // flag is non-zero, so ints 1, 0 give false and a lone 0 gives null.
                    ExpenseFilter(
                        stringId = readInt(),
                        iconId = readInt(),
                        currentState = readInt() != 0,
                        previousState = if (readInt() == 0) null else readInt() != 0,
                        filterFunction = readSerializable() as (ExpenseClaimModel) -> Boolean
                    )
                }
            }

            override fun newArray(size: Int): Array<ExpenseFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
