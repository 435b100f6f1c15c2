/*
 * Holds Intercom settings read from snake_case JSON keys. Every property defaults to null, and
 * userHash maps to the android_user_hash key.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntercomModel(
    @Json(name = "external_tracking_allowed")
    val externalTrackingAllowed: Boolean? = null,
    @Json(name = "visually_hidden")
    val visuallyHidden: Boolean? = null,
    @Json(name = "user_id")
    val userId: String? = null,
    @Json(name = "android_user_hash")
    val userHash: String? = null
)
