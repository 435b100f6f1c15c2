/*
 * Carries an optional list of event entities; map() converts each one with its own map() and uses
 * an empty list when events is null.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TimeOffsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyTasksEntity(
    val events: List<MyTasksEventsItemEntity>? = null
) : MappedResponse<TimeOffsModel> {

    override fun map(): TimeOffsModel {
        return TimeOffsModel(
            events = events?.map { it.map() } ?: listOf()
        )
    }
}
