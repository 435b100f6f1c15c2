/*
 * Groups optional badge and employee lists; either may be null.
 */
package com.zenvonor.hr.model

data class FeedbackTypesDataModel(
    val badges: List<FeedbackTypesBadgesItemModel>? = null,
    val employees: List<FeedbackTypesEmployeesItemModel>? = null
)
