/*
 * Request body holding three integers serialized under keys id, with_salary and with_leave.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OvertimeSplitRequest(
    val id: Int,
    val with_salary: Int,
    val with_leave: Int,
)
