/*
 * Top-level goals response whose map ignores success and maps only the nested data.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.CompanyGoalsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyGoalsResponse (
        val data: CompanyGoalsDataEntity,
        val success: Boolean
): MappedResponse<CompanyGoalsModel> {
    override fun map(): CompanyGoalsModel
            = data.map()
}
