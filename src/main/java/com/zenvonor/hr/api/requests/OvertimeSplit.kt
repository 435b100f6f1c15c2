/*
 * Two required Double amounts, with_salary and with_leave, serialized by Moshi.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OvertimeSplit(
    val with_salary: Double,
    val with_leave: Double
)
