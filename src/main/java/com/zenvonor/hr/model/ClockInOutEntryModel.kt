/*
 * Groups clock events with their total duration in milliseconds and whether a clock is currently
 * running.
 */
package com.zenvonor.hr.model

data class ClockInOutEntryModel(
    val entries: List<ClockInClockOutModel>,
    val durationInMillis: Long,
    val isClockActive: Boolean,
)
