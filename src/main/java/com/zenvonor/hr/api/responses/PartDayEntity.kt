package com.zenvonor.hr.api.responses

import com.zenvonor.hr.timesheets.model.PartDayModel
import com.squareup.moshi.Json

/**
 * The constants are reached through their JSON names rather than referenced directly.
 */
@Suppress("unused")
enum class PartDayEntity : MappedResponse<PartDayModel> {

    /**
     * These names are the wire values. Each constant maps one-to-one onto the PartDayModel
     * constant of the same name.
     */
    @Json(name = "all_day")
    ALL_DAY {
        override fun map(): PartDayModel = PartDayModel.ALL_DAY
    },

    @Json(name = "first_part_of_day")
    FIRST_PART_OF_DAY {
        override fun map(): PartDayModel = PartDayModel.FIRST_PART_OF_DAY
    },

    @Json(name = "second_part_of_day")
    SECOND_PART_OF_DAY {
        override fun map(): PartDayModel = PartDayModel.SECOND_PART_OF_DAY
    },

    @Json(name = "specific_timespan")
    SPECIFIC_TIMESPAN {
        override fun map(): PartDayModel = PartDayModel.SPECIFIC_TIMESPAN
    }
}
