/*
 * Wraps a single GoalEntity under the goal key and maps it by delegating to that entity's own map.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.GoalModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalDataEntity(val goal: GoalEntity) : MappedResponse<GoalModel> {
    override fun map(): GoalModel {
        return goal.map()
    }
}
