/*
 * Holds one page of a document to sign: its id, image url, image width and height, and the fields
 * placed on the page.
 */
package com.zenvonor.hr.api.responses.documentssign

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class PageStructure(
  @Json(name = "id") public val id: Int,
  @Json(name = "url") public val url: String,
  @Json(name = "image_width") public val imageWidth: Int,
  @Json(name = "image_height") public val imageHeight: Int,
  @Json(name = "fields") public val fields: List<PageField>,
)
