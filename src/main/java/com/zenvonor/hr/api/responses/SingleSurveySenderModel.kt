/*
 * Holds the mapped sender name and copies it unchanged into SenderModel when mapped.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SenderModel

data class SingleSurveySenderModel(
  val fullName: String? = null
) : MappedResponse<SenderModel> {
  override fun map(): SenderModel {
    return SenderModel(
      fullName = fullName
    )
  }
}
