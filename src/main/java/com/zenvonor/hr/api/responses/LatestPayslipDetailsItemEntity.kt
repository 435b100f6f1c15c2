/*
 * Holds a titled list of data items from JSON and maps each item to its model in order; a null
 * list stays null, not empty.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.LatestPayslipDetailsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestPayslipDetailsItemEntity(
    val data: List<LatestPayslipDataItemEntity>? = null,
    val title: String? = null,
) : MappedResponse<LatestPayslipDetailsItemModel> {
    override fun map(): LatestPayslipDetailsItemModel {
        return LatestPayslipDetailsItemModel(
            data = data?.map { data -> data.map() },
            title = title,
        )
    }
}
