package com.zenvonor.hr.ui.views.calendarwithheaderview

/**
 * All the possible day states on a calendar.
 */
enum class CalendarDayState {
    // No background.
    NONE,
    // Disabled date relative to today.
    BEFORE_TODAY,
    // Weekend.
    WEEKEND,
    // Single-day selection.
    START_END_SINGLE_DAY,
    // Start day selection with multiple days afterwards.
    START_RANGE,
    // Last day of a multiple day selection.
    END_RANGE,
    // End day selection (case A: Possibility to connect with START_OF_MONTH_RANGE).
    END_OF_WEEK_RANGE,
    // Start day selection (case A).
    START_OF_WEEK_RANGE,
    // Mid selection (case A).
    MID_WEEK_RANGE,
    // Case B: Something is selected that spans from one month to the next.
    MONTH_SPAN_RANGE,
    // End of start month selection (case B) (Possibility to connect with END_OF_MONTH_MID_WEEK_RANGE).
    END_OF_MONTH_START_WEEK_RANGE,
    // Mid-week selection (case B).
    END_OF_MONTH_MID_WEEK_RANGE,
    // Start of next month selection (case B).
    START_OF_MONTH_RANGE,
    // Last day of next month selection of a month spanned selection (case B).
    START_OF_MONTH_END_RANGE,
    // Single-day selection (case B).
    END_OF_MONTH_START,
    // Start of a selection with close public holidays afterwards.
    START_BEFORE_HOLIDAY,
    // Mid-selection before a holiday (case A).
    MID_RANGE_BEFORE_HOLIDAY_MID_WEEK,
    // Mid-selection before a holiday (case B).
    MID_RANGE_BEFORE_HOLIDAY_START_WEEK,
    // Mid-selection after a holiday (case A).
    MID_RANGE_AFTER_HOLIDAY_MID_WEEK,
    // Mid-selection after a holiday (case B).
    MID_RANGE_AFTER_HOLIDAY_END_WEEK,
    // End of a selection with close public holidays before it.
    END_AFTER_HOLIDAY,
    // Holiday (single day).
    HOLIDAY_SINGLE_DAY,
    // Holiday (mid-range).
    HOLIDAY_MID_RANGE,
    // A time off request (pending or otherwise) (single day)
    TIME_OFF_SINGLE_DAY,
    // A time off request (pending or otherwise) (single day) merged with an existing time off request.
    TIME_OFF_MERGE_SINGLE_DAY,
    // A time off request (pending or otherwise) (start day)
    TIME_OFF_START,
    // A time off request (pending or otherwise) (merged start day)
    TIME_OFF_MERGE_START,
    // A time off request (pending or otherwise) (merged end day)
    TIME_OFF_MERGE_END,
    // A time off request (pending or otherwise) (mid-range)
    TIME_OFF_MID_RANGE,
    // A time off request (pending or otherwise) (end day)
    TIME_OFF_END,
    // A pending (i.e. not yet approved) time off request (single day)
    TIME_OFF_PENDING_SINGLE_DAY,
    // A pending (i.e. not yet approved) time off request (single day) merged with an existing time off request.
    TIME_OFF_PENDING_MERGE_SINGLE_DAY,
    // A pending (i.e. not yet approved) time off request (start day)
    TIME_OFF_PENDING_START,
    // A pending (i.e. not yet approved) time off request (merged start day)
    TIME_OFF_PENDING_MERGE_START,
    // A pending (i.e. not yet approved) time off request (merged end day)
    TIME_OFF_PENDING_MERGE_END,
    // A pending (i.e. not yet approved) time off request (mid-range)
    TIME_OFF_PENDING_MID_RANGE,
    // A pending (i.e. not yet approved) time off request (end day)
    TIME_OFF_PENDING_END,
    // A time off blackout day
    BLACKOUT_DAY,
    // A time off blackout day inside a selection
    BLACKOUT_DAY_INSIDE_SELECTION,
    // Probation period
    PROBATION_PERIOD,
    // A time off request (merged end, single day)
    TIME_OFF_MERGE_END_SINGLE_DAY,
    // A time off request (merged start, single day)
    TIME_OFF_MERGE_START_SINGLE_DAY,
    // A pending time off request (merged start, single day)
    TIME_OFF_PENDING_MERGE_START_SINGLE_DAY,
    // A pending time off request (merged end, single day)
    TIME_OFF_PENDING_MERGE_END_SINGLE_DAY
}
