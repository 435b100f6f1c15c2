/*
 * Holds one benefits line from the API, with every field optional, and map converts it into a
 * BenefitsItemModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.BenefitsItemModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitsItemEntity(
    val hours: String? = null,
    val description: String? = null,
    val total: String? = null,
    val total_to_date: String? = null,
    val sum: Boolean? = null,
    val rate: String? = null
) : MappedResponse<BenefitsItemModel> {
    /**
     * Arguments are passed by position, with rate ahead of sum. This differs from the order
     * declared here, so BenefitsItemModel's parameters must follow this same sequence.
     */
    override fun map() =
        BenefitsItemModel(hours,description,total,total_to_date,rate,sum)
}
