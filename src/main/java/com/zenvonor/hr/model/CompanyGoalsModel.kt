/*
 * Wraps a required list of goal items, parcelled by generated code.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyGoalsModel(
        val companyGoals: List<GoalsItemModel>
): Parcelable
