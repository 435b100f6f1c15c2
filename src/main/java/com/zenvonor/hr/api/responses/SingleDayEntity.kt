/*
 * Holds a day's date string and maps it into a SingleDayModel through
 * DateUtils.parseIsoDateOrToday.
 */
package com.zenvonor.hr.api.responses

import app.ui.settings.DateUtils
import com.zenvonor.hr.model.SingleDayModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleDayEntity(
    val date: String
): MappedResponse<SingleDayModel> {
    override fun map(): SingleDayModel = SingleDayModel(
        DateUtils.parseIsoDateOrToday(date)
    )
}
