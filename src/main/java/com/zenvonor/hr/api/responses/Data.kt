/*
 * Holds clock-in status and entries read from JSON and converts them to ClockInsModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ClockInsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    val clocked_in: Boolean? = null,
    val entries: List<EntriesItem?>? = null
) : MappedResponse<ClockInsModel> {
    /**
     * A null clocked_in becomes false and a null entries list becomes empty; a null element inside
     * entries throws at the !!.
     */
    override fun map(): ClockInsModel = ClockInsModel(
        clockedIn = clocked_in ?: false,
        entries = entries?.map { it!!.map() } ?: emptyList()
    )
}
