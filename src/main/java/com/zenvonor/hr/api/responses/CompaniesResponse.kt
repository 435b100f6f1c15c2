/*
 * Top-level companies response whose mapping ignores the success flag and delegates entirely to
 * the required data part.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.CompaniesModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompaniesResponse(
    val data: CompaniesData,
    val success: Boolean? = null
) : MappedResponse<CompaniesModel> {
    override fun map(): CompaniesModel {
        return this.data.map()
    }
}
