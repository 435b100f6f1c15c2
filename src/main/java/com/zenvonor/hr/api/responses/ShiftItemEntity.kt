/*
 * Holds one shift as the API sends it, with nullable snake_case fields, and maps it to
 * ShiftItemModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ShiftItemModel
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import com.zenvonor.hr.api.responses.parseDateTime

@JsonClass(generateAdapter = true)
data class ShiftItemEntity(
    val area: String? = null,
    val date: String? = null,
    val color: String? = null,
    val updated_at: String? = null,
    val name: String? = null,
    val colleague_ids: List<String>? = null,
    val created_at: String? = null,
    val from: String? = null,
    val break_length: String? = null,
    val id: String? = null,
    val published: Boolean? = null,
    val to: String? = null

) : MappedResponse<ShiftItemModel>{
    /**
     * Builds the model with camelCase names, turns a null colleague_ids into an empty list and
     * leaves colleagues empty; isPast negates isBefore, so it is true once the current time is at
     * or after the parsed to value.
     */
    override fun map(): ShiftItemModel {
        return ShiftItemModel(
            area = area,
            date = date,
            color = color,
            updatedAt = updated_at,
            name = name,
            colleagueIds = colleague_ids ?: emptyList(),
            createdAt = created_at,
            from = from,
            breakLength = break_length,
            id = id,
            published = published,
            to = to,
            colleagues = emptyList(),
            isPast = !LocalDateTime.now().isBefore(to.parseDateTime())
        )
    }
}
