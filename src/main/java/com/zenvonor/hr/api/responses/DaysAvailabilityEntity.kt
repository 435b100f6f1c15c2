/*
 * Maps the decoded availability response to DaysAvailabilityModel, converting each element with
 * its own map() and turning each absent optional list into an empty one.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DaysAvailabilityModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DaysAvailabilityEntity(
    val custom_working_days: List<SingleDayEntity>,
    val weekend_days: List<DayWeekEntity>,
    val time_offs: List<PeriodEntity>? = null,
    val blackout_days: List<SingleDayEntity>? = null,
    val public_holidays: List<SingleDayEntity>? = null,
) : MappedResponse<DaysAvailabilityModel> {
    override fun map(): DaysAvailabilityModel {
        // Arguments are positional: time-offs, public holidays, then blackout days, which differs
        // from the field declaration order.
        return DaysAvailabilityModel(
            custom_working_days.map {
                it.map()
            },
            weekend_days.map {
                it.map()
            },
            time_offs?.map { it.map() }?: emptyList(),
            public_holidays?.map { it.map() }?: emptyList(),
            blackout_days?.map {
                it.map()
            }?: emptyList()
        )
    }
}
