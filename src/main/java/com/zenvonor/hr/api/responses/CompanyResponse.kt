/*
 * Wraps the company payload with a success flag; map ignores success and returns the data's own
 * mapping.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.CompanyModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyResponse(
    val data: CompanyData,
    val success: Boolean = false,
) : MappedResponse<CompanyModel> {
    override fun map(): CompanyModel {
        return data.map()
    }
}
