/*
 * One P60 summary row, with a required id and tax year and an optional formatted net pay, mapped
 * field by field into P60sItemModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.P60sItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class P60sItemEntity(
  val id: String,

  val tax_year: String,

  val net_pay_formatted: String? = null
) : MappedResponse<P60sItemModel> {
  override fun map(): P60sItemModel {
    return P60sItemModel(id, tax_year, net_pay_formatted)
  }
}
