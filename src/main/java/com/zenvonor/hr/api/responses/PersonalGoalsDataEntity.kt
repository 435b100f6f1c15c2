/*
 * Wraps an optional goals list and maps it to a PersonalGoalsModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PersonalGoalsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalGoalsDataEntity(
    val goals: List<GoalsItemEntity>? = null
):MappedResponse<PersonalGoalsModel> {
    /**
     * Goals whose mapped status is null are dropped; a null goals list becomes empty.
     */
    override fun map() = PersonalGoalsModel(
        goals = goals?.map { it.map() }?.mapNotNull { if (it.status== null) null else it } ?: emptyList()
    )
}
