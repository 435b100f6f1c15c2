package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.BalanceModel
import com.squareup.moshi.JsonClass
import app.ui.settings.NameFormatter

@JsonClass(generateAdapter = true)
data class BalanceEntity(
  val available: String?,
  val used: String?,
  val pending_timeoffs: String?
) : MappedResponse<BalanceModel> {
  /**
   * All three amounts stay as text until mapping. Each one, null included, goes separately through
   * NameFormatter.parseDouble.
   */
  override fun map(): BalanceModel {
    return BalanceModel(
      available = NameFormatter.parseDouble(available),
      used = NameFormatter.parseDouble(used),
      pending_timeoffs = NameFormatter.parseDouble(pending_timeoffs),
    )
  }
}
