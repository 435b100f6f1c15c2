/*
 * Holds a list of time-off items, empty when none are supplied.
 */
package com.zenvonor.hr.model

data class TimeOffsModel(
    val events: List<TimeOffItemModel> = emptyList()
)
