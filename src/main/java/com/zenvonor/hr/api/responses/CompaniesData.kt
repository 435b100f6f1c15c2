/*
 * Companies response that becomes a CompaniesModel by mapping each CompaniesItem; if the companies
 * key is absent, the empty default list applies.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.CompaniesModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompaniesData(
  val companies: List<CompaniesItem> = listOf()
): MappedResponse<CompaniesModel> {
  override fun map(): CompaniesModel {
    return CompaniesModel(companies.map { it.map() })
  }
}
