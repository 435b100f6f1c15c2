/*
 * Four options for which part of a day an entry covers.
 */
package com.zenvonor.hr.timesheets.model

enum class PartDayModel {
    ALL_DAY,
    FIRST_PART_OF_DAY,
    SECOND_PART_OF_DAY,
    SPECIFIC_TIMESPAN
}
