/*
 * Holds three flags, sign, delete and dismiss, read from keys of the same name through a
 * Moshi-generated adapter.
 */
package com.zenvonor.hr.api.responses.documentssign

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class PermissionsModel(
  @Json(name = "sign") public val sign: Boolean,
  @Json(name = "delete") public val delete: Boolean,
  @Json(name = "dismiss") public val dismiss: Boolean,
)
