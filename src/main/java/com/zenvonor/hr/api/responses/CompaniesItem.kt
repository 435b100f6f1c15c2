/*
 * Holds one company entry from the API, with all seven fields optional strings, and maps it one to
 * one onto CompaniesItemModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.CompaniesItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompaniesItem(

  val image: String? = null,

  val full_name: String? = null,

  val user_id: String? = null,

  val employee_id: String? = null,

  val domain: String? = null,

  val title: String? = null,

  val email: String? = null
) : MappedResponse<CompaniesItemModel> {
  /**
   * Copies each field unchanged; nulls pass through as null.
   */
  override fun map(): CompaniesItemModel {
    return CompaniesItemModel(
      image = image,
      full_name = full_name,
      user_id = user_id,
      employee_id = employee_id,
      domain = domain,
      title = title,
      email = email
    )
  }
}
