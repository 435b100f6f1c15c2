/*
 * Carries the optional message from a goal response and copies it unchanged into
 * SimpleGoalDataModel when mapped.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SimpleGoalDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleGoalDataEntity(

    val message: String? = null

) : MappedResponse<SimpleGoalDataModel>{
    override fun map(): SimpleGoalDataModel {
        return SimpleGoalDataModel(
            message = message
        )
    }
}
