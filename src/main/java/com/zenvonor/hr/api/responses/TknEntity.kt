/*
 * Holds a domain and a token; notification_channel may be absent and then stays null, and map()
 * passes token on as tkn.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TknModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TknEntity(
    val domain: String,
    val token: String,
    val notification_channel: String? = null
) : MappedResponse<TknModel> {

  override fun map(): TknModel = TknModel(
      domain = domain,
      tkn = token,
      notificationChannel = notification_channel
  )
}
