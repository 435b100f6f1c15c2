/*
 * Parcelable sequence entry with a position and a mutable policy link that starts as null.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class SequencesLeaveTypeModel(
    val id: String,
    val order : Int,
    var relatedPolicy: PoliciesItemModel? = null
) : Parcelable
