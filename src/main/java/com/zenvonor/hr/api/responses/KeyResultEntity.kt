/*
 * Holds one key result as parsed from JSON and turns it into a KeyResultModel through map, which
 * takes the goal's completion flag from the caller. Numeric strings are read through
 * toFloatOrDefault with fallbacks, and each initiative is mapped on its own.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass
import com.zenvonor.hr.model.KeyResultModel
import com.zenvonor.hr.api.responses.toFloatOrDefault
import com.zenvonor.hr.api.responses.normalized

@JsonClass(generateAdapter = true)
data class KeyResultEntity(
    val due_date: String?,
    val frozen: Boolean = false,
    val id: String,
    val initiatives: List<InitiativeEntity>?,
    val max_value: String?,
    val min_value: String?,
    val progress: String,
    val title: String?,
    val type: KeyResultType
) : ParamsMappedResponse<KeyResultModel, Boolean> {

    /**
     * Scales progress by max_value / 100, with 0f as the fallback for progress and 100f for max_value. For example,
     * max "200" and progress "50" give 100 before normalized().
     */
    val properProgress get(): Float {
        val nnProgress = progress.toFloatOrDefault(0f)
        val nnMax = max_value.toFloatOrDefault(100f)
        return (nnMax / 100 * nnProgress).normalized()
    }

    override fun map(goalCompleted: Boolean): KeyResultModel {
        // A missing initiatives list becomes an empty list, so the model never gets null here.
        val initModels = initiatives?.map { it.map() } ?: emptyList()

        // Max and min fall back to 100 and 0, the same max fallback properProgress uses.
        return KeyResultModel(
            due_date,
            frozen,
            id,
            initModels,
            max_value.toFloatOrDefault(100f),
            min_value.toFloatOrDefault(0f),
            properProgress,
            title,
            type,
            goalCompleted
        )
    }
}
