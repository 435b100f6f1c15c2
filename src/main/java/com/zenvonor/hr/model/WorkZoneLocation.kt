/*
 * Holds a JSON location's type string and coordinate list, both nullable and defaulting to null.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkZoneLocation(
  @param:Json(name = "type") val type: String? = null,
  @param:Json(name = "coordinates") val coordinates: List<Double?>? = null,
)
