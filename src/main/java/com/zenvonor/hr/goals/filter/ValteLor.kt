package com.zenvonor.hr.goals.filter

import android.os.Parcel
import android.os.Parcelable
import app.valtelor.handlers.ParcelCreator
import kotlin.Pair

class ValteLor(
    var quarter: Pair<Int, Boolean>,
    var fromDate: Pair<Long, Boolean>,
    var toDate: Pair<Long, Boolean>,
    var statusId: Pair<List<Int>, Boolean>,
) : Parcelable {

    /**
     * Fields are written in a fixed order (quarter, fromDate, toDate, statusId), each as a
     * Serializable. Whatever reads the parcel back must use the same order.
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

    /**
     * Two filters are equal only when all four pairs match on both label and value.
     */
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
     * This uses the same four fields as equals, combined with the usual multiplier of 31, so equal
     * filters get equal hashes.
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
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ValteLor> = ParcelCreator(0) as Parcelable.Creator<ValteLor>
    }
}
