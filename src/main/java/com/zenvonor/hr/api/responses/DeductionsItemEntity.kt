/*
 * Holds one deduction line from the response, with every field optional and defaulting to null.
 * map() copies the fields into DeductionsItemModel and renames total_to_date to totalToDate.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DeductionsItemModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeductionsItemEntity(
  val total: String? = null,
  val total_to_date: String? = null,
  val description: String? = null,
  val sum: Boolean? = null,
  val taxable: String? = null
) : MappedResponse<DeductionsItemModel> {
  override fun map() = DeductionsItemModel(
      total = total,
      totalToDate = total_to_date,
      description = description,
      sum = sum,
      taxable = taxable
  )
}
