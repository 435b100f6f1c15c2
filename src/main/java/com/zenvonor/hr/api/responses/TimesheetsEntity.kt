/*
 * Holds timesheet settings as read from JSON with snake_case names; all four values are required
 * and non-null.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TimesheetsSettingsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimesheetsEntity(
    val exact_time_breaks_allowed: Boolean,
    val min_break_time_value: Int,
    val min_break_time_threshold: Int,
    val totals_format: String
) : MappedResponse<TimesheetsSettingsModel> {

    /**
     * Copies each field one-to-one into the camelCase model, with no conversion.
     */
    override fun map(): TimesheetsSettingsModel = TimesheetsSettingsModel(
            exactTimeBreaksAllowed = exact_time_breaks_allowed,
            minBreakTimeValue = min_break_time_value,
            minBreakTimeThreshold = min_break_time_threshold,
            totalsFormat = totals_format
    )
}
