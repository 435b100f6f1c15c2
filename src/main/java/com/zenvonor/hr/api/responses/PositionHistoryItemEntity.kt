/*
 * Holds one position-history entry read from JSON; every field may be absent, and map() copies all
 * three strings unchanged into PositionHistoryItemModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PositionHistoryItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PositionHistoryItemEntity(
    val end_date: String? = null,
    val title: String? = null,
    val start_date: String? = null
) : MappedResponse<PositionHistoryItemModel> {
    override fun map(): PositionHistoryItemModel =
        PositionHistoryItemModel(end_date, title, start_date)
}
