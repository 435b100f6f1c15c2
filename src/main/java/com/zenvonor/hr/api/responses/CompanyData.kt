/*
 * Single-company payload whose mapping takes the company model and sets requireDomain from the
 * nullable flag.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.CompanyModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyData(
    val require_domain: Boolean? = false,
    val company: CompanyEntity
) : MappedResponse<CompanyModel> {
    override fun map(): CompanyModel {
        // Only an exact true gives requireDomain true; false or null both give false.
        return this.company.map().copy(requireDomain = this.require_domain == true)
    }
}
