/*
 * Parcelable named group holding leave-type sequence entries.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class SequencesItemModel(
    val id: String,
    val name: String,
    val sequences: List<SequencesLeaveTypeModel>
) : Parcelable {

    /**
     * A new stable sort on each read, so orders 3,1,1 give 1,1,3 with ties keeping list order.
     */
    val sortedPolicies: List<SequencesLeaveTypeModel> get() = sequences.sortedBy { it.order }

}
