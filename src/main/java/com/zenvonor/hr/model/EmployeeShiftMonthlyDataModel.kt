/*
 * Holds a nullable list of monthly shift items, so a null list stays distinct from an empty one.
 */
package com.zenvonor.hr.model

data class EmployeeShiftMonthlyDataModel(
    val shifts: List<EmployeeShiftMonthlyShiftsItemModel>? = null,
)
