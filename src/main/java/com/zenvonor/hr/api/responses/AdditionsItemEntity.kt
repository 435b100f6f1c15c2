/*
 * Holds one additions entry parsed from JSON, with every property nullable and defaulting to null;
 * map copies each one unchanged into the model and renames total_to_date to totalToDate.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AdditionsItemModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionsItemEntity(
    val total: String? = null,
    val total_to_date: String? = null,
    val description: String? = null,
    val sum: Boolean? = null,
): MappedResponse<AdditionsItemModel> {
    override fun map(): AdditionsItemModel {
        return AdditionsItemModel(
            total = this.total,
            totalToDate = this.total_to_date,
            description = this.description,
            sum = this.sum
        )
    }
}
