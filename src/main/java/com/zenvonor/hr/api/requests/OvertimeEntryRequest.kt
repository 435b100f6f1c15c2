/*
 * Holds an overtime entry's Long start and end values and category splits.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OvertimeEntryRequest(
 val start_date : Long,
 val end_date : Long,
 val categories : List<OvertimeSplitRequest>,
)
