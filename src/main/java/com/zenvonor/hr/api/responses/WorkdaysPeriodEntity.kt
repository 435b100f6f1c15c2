/*
 * Holds one period as raw date strings plus a label, and map() turns it into WorkdaysPeriodModel
 * by parsing both dates with parseDmyDateOrNow.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.timesheets.model.WorkdaysPeriodModel
import com.squareup.moshi.JsonClass
import com.zenvonor.hr.api.responses.parseDmyDateOrNow

@JsonClass(generateAdapter = true)
data class WorkdaysPeriodEntity(
    val date_start: String,
    val date_end: String,
    val label: String,
) : MappedResponse<WorkdaysPeriodModel> {
    /**
     * Each date is parsed on its own, so nothing here checks that start comes before end.
     */
    override fun map() = WorkdaysPeriodModel(
        date_start = date_start.parseDmyDateOrNow(),
        date_end = date_end.parseDmyDateOrNow(),
        label = label,
    )
}
