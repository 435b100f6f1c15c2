package com.zenvonor.hr.api.requests

import com.squareup.moshi.Json

/**
 * Carries two nullable geofencing flags, mapped to snake_case JSON names and defaulting to false.
 */
data class GeoFencingConsentRequest(
    @Json(name="geofencing_consent")
    val geofencingConsent: Boolean? = false,

    @Json(name="geofencing_app_enabled")
    val geofencingAppEnabled: Boolean? = false
)
