/*
 * Carries the goals filter choices (quarter, date range and status ids), each paired with a
 * Boolean, and flattens them into a Parcel so they can be passed between screens. writeToParcel
 * and CREATOR must handle the fields in the same order. equals and hashCode compare all four
 * pairs, so two filters with the same values count as equal.
 */
package com.zenvonor.hr.goals.filter

import android.os.Parcel
import android.os.Parcelable
import kotlin.Pair

class ValteLor(
    var quarter: Pair<Int, Boolean>,
    var fromDate: Pair<Long, Boolean>,
    var toDate: Pair<Long, Boolean>,
    var statusId: Pair<List<Int>, Boolean>,
) : Parcelable {

    /**
     * Each pair is written as one Serializable. The order here is the order createFromParcel
     * reads, so a new field has to go at the same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(quarter)
        dest.writeSerializable(fromDate)
        dest.writeSerializable(toDate)
        dest.writeSerializable(statusId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValteLor) return false

        if (quarter != other.quarter) return false
        if (fromDate != other.fromDate) return false
        if (toDate != other.toDate) return false
        if (statusId != other.statusId) return false

        return true
    }

    /**
     * Folds the four pair hashes with factor 31. With every hash equal to 1, the steps give 1, 32,
     * 993 and 30784.
     */
    override fun hashCode(): Int {
        var result = quarter.hashCode()
        result = 31 * result + fromDate.hashCode()
        result = 31 * result + toDate.hashCode()
        result = 31 * result + statusId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ValteLor(quarter=$quarter, fromDate=$fromDate, toDate=$toDate, statusId=$statusId)"
    }

    companion object {
        /**
         * Reads the four pairs back in the order writeToParcel writes them (kind 0 of the R8-merged
         * app.valtelor.handlers.ParcelCreator, written here so the filter does not depend on every
         * model that creator serves).
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ValteLor> = object : Parcelable.Creator<ValteLor> {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun createFromParcel(parcel: Parcel): ValteLor = ValteLor(
                parcel.readSerializable() as Pair<Int, Boolean>,
                parcel.readSerializable() as Pair<Long, Boolean>,
                parcel.readSerializable() as Pair<Long, Boolean>,
                parcel.readSerializable() as Pair<List<Int>, Boolean>,
            )

            override fun newArray(size: Int): Array<ValteLor?> = arrayOfNulls(size)
        }
    }
}
