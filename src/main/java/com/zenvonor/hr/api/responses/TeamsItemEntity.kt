/*
 * Holds one team's name and numeric id as parsed from JSON and copies both unchanged into
 * TeamsItemModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TeamsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamsItemEntity(
    val name: String,
    val id: Int,
) : MappedResponse<TeamsItemModel> {

    override fun map() = TeamsItemModel(
        name = name,
        id = id
    )
}
