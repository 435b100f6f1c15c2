/*
 * Holds the calendar data used for booking, with required custom working days and weekend days and
 * optional lists of time-offs, blackout days and public holidays; map converts every entry into
 * its model form.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.BookingInfoModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingInfoEntity(
    val custom_working_days: List<SingleDayEntity>,
    val weekend_days: List<DayWeekEntity>,
    val time_offs: List<PeriodEntity>? = null,
    val blackout_days: List<SingleDayEntity>? = null,
    val public_holidays: List<SingleDayEntity>? = null,
) : MappedResponse<BookingInfoModel> {
    /**
     * An optional list that is null becomes an empty list, so the model always gets five non-null
     * lists. Public holidays are passed before blackout days, the reverse of their order here.
     */
    override fun map() = BookingInfoModel(
        custom_working_days.map { it.map() },
        weekend_days.map { it.map() },
        time_offs?.map { it.map() } ?: listOf(),
        public_holidays?.map { it.map() } ?: listOf(),
        blackout_days?.map { it.map() } ?: listOf(),
    )
}
