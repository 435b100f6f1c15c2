/*
 * A changelog record of a clock change, where either the clock-in or the clock-out time may be
 * null.
 */
package com.zenvonor.hr.api.responses

import java.time.LocalDateTime

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangelogClockChangeModel(
    val id: String,
    val clock_in: LocalDateTime? = null,
    val clock_out: LocalDateTime? = null
) : ChangelogModel()
