/*
 * Wraps the top-level data object and maps it to ClockInsModel by delegating to Data.map().
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ClockInsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClockInsResponse(val data: Data) : MappedResponse<ClockInsModel> {
    override fun map(): ClockInsModel {
        return data.map()
    }
}
