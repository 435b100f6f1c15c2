/*
 * Holds one page of P60 summaries and a has_more flag, and maps each item to its model while
 * keeping the list order.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.P60sDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class P60sDataEntity(
  val p60s: List<P60sItemEntity>,

  val has_more: Boolean
) : MappedResponse<P60sDataModel> {
  override fun map(): P60sDataModel {
    return P60sDataModel(p60s.map { it.map() }, has_more)
  }
}
