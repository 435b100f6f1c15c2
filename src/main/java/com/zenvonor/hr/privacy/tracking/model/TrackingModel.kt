/*
 * Holds tracking consent settings mapped to JSON through Moshi.
 */
package com.zenvonor.hr.privacy.tracking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * A missing last_updated defaults to null.
 */
@JsonClass(generateAdapter = true)
data class TrackingModel(
    @Json(name = "version")
    val version: Int,
    @Json(name = "analytics")
    val analytics: Boolean,
    @Json(name = "last_updated")
    val last_updated: LocalDate? = null
)
