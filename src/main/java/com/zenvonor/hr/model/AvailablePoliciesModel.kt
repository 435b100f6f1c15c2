/*
 * Parcelable bundle of policies and sequences; sequences default to empty but may still be null.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class AvailablePoliciesModel(
    val policies : List<PoliciesItemModel>,
    val sequences: List<SequencesItemModel>? = emptyList()
) : Parcelable
