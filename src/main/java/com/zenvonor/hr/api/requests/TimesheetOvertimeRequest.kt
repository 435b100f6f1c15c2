/*
 * Moshi body carrying one employee's overtime entries from a start date, with the property names
 * used as the JSON keys.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimesheetOvertimeRequest(
    val employee_id: String,
    val start_date: String,
    val overtime_entries: List<OvertimeEntryRequest>
)
