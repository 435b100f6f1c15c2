/*
 * Holds one position's title with its start and end dates as nullable strings.
 */
package com.zenvonor.hr.model

data class PositionHistoryItemModel(
    val endDate: String? = null,
    val title: String? = null,
    val startDate: String? = null
)
