/*
 * Holds probation settings from JSON with two required flags; map() passes end_date through
 * DateUtils.parseIsoDateOrToday only when present, otherwise the model gets null.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ProbationModel
import app.ui.settings.DateUtils
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProbationEntity(
    val enabled: Boolean,
    val can_request_timeoffs: Boolean,
    val end_date: String? = null
) : MappedResponse<ProbationModel> {

    override fun map(): ProbationModel = ProbationModel(
        enabled,
        can_request_timeoffs,
        end_date?.let { DateUtils.parseIsoDateOrToday(it) }
    )
}
