/*
 * Holds the optional consent status string read from JSON; null when absent.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoFencingConsentModel(
    val status: String? = null
)
