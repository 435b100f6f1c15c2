/*
 * Request body carrying a time zone; Moshi generates its adapter.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsRequest(
    val time_zone: String
)
