/*
 * Wraps the goal_naming enum value from JSON; map hands it straight to that enum's own map.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PerformanceNamingModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PerformanceEntity(
        val goal_naming: PerformanceNamingEntity) : MappedResponse<PerformanceNamingModel> {

    override fun map(): PerformanceNamingModel = goal_naming.map()
}
