package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.BalanceModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceEntity(
  val available: String?,
  val used: String?,
  val pending_timeoffs: String?
) : MappedResponse<BalanceModel> {
  /**
   * All three amounts stay as text until mapping. Each one, null included, goes separately through
   * NumberParsing.parseDouble.
   */
  override fun map(): BalanceModel {
    return BalanceModel(
      available = NumberParsing.parseDouble(available),
      used = NumberParsing.parseDouble(used),
      pending_timeoffs = NumberParsing.parseDouble(pending_timeoffs),
    )
  }
}
