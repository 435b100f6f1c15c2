/*
 * Holds an optional list of colleague time-off items, null when absent.
 */
package com.zenvonor.hr.model

data class EmployeePelleFenLeaveDataModel(
    val colleagueTimeOffs: List<EmployeePelleFenLeaveColleagueTimeOffsItemModel>? = null
)
