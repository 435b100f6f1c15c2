/*
 * Holds one statutory payment row as a nullable title and value, and map() passes both by position
 * to StatutoryPaymentsItemModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.StatutoryPaymentsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatutoryPaymentsItemEntity(
    val title: String? = null,
    val value: String? = null
) : MappedResponse<StatutoryPaymentsItemModel> {
    override fun map() = StatutoryPaymentsItemModel(
        title,
        value
    )
}
