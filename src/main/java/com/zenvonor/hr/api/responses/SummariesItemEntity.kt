/*
 * Holds one summary row read from JSON, with all five fields as optional strings, and copies them
 * into SummariesItemModel, renaming total_to_date to totalToDate.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SummariesItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummariesItemEntity(
    val hours: String? = null,
    val description: String? = null,
    val total: String? = null,
    val total_to_date: String? = null,
    val rate: String? = null,
) : MappedResponse<SummariesItemModel> {
    /**
     * Values pass through unchanged, so a null in the entity stays null in the model.
     */
    override fun map(): SummariesItemModel {
        return SummariesItemModel(
            hours = hours,
            description = description,
            total = total,
            totalToDate = total_to_date,
            rate = rate,
        )
    }
}
