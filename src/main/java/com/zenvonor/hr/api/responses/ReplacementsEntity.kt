/*
 * Holds a decoded replacements list and maps it to a ReplacementsModel by calling map() on each
 * entry, keeping list order.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ReplacementsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplacementsEntity(
    val replacements: List<ReplacementEntity>,
) : MappedResponse<ReplacementsModel> {
    override fun map() = ReplacementsModel(
        replacements = replacements.map { it.map() }
    )
}
