/*
 * Carries a period decoded from JSON, two date strings and a nested status, and converts it into a
 * PeriodModel.
 */
package com.zenvonor.hr.api.responses

import app.ui.settings.DateUtils
import com.zenvonor.hr.model.PeriodModel
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class PeriodEntity(
    val end_date: String,
    val start_date: String,
    val status_code: StatusCodeEntity
) : MappedResponse<PeriodModel> {
    /**
     * Arguments run end then start, while the pair holds start first.
     */
    override fun map() = PeriodModel(
        DateUtils.parseIsoDateOrToday(end_date),
        DateUtils.parseIsoDateOrToday(start_date),
        Pair(DateUtils.parseIsoDateOrToday(start_date), DateUtils.parseIsoDateOrToday(end_date)),
        status_code.map()
    )
}
