/*
 * Wraps a P60 API response and maps it to P60DataModel by delegating to its data entity, dropping
 * the success flag.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.P60DataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class P60Response(
  val data: P60DataEntity,

  val success: Boolean? = null
) : MappedResponse<P60DataModel> {
  override fun map(): P60DataModel {
    return data.map()
  }
}
