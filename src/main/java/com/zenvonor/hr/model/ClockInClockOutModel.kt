/*
 * Pairs a clock direction with its response data and the moment it happened.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.responses.ClockInOut
import java.time.LocalDateTime

data class ClockInClockOutModel(
    val clockType: ClockType,
    val inOutData: ClockInOut,
    val time: LocalDateTime
)
