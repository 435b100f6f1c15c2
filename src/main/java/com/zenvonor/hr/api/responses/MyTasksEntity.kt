package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TimeOffsModel
import xr.p_2

@p_2(generateAdapter = true)
data class MyTasksEntity(
    val events: List<MyTasksEventsItemEntity>? = null
) : MappedResponse<TimeOffsModel> {

    /**
     * An absent or null events value maps to an empty list, so the model never receives null.
     */
    override fun map(): TimeOffsModel {
        return TimeOffsModel(
            events = events?.map { it.map() } ?: listOf()
        )
    }
}
