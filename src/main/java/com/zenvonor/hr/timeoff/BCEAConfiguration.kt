/*
 * Packs a BCEA flag and its list of dependant policy models into a Parcelable, so they can travel
 * between Android components.
 */
package com.zenvonor.hr.timeoff

import android.os.Parcelable
import com.zenvonor.hr.model.PoliciesItemModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BCEAConfiguration(
    val isBCEA: Boolean,
    val listOfDependantPolicies: List<PoliciesItemModel>
) : Parcelable
