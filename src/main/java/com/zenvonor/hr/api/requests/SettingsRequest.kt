package com.zenvonor.hr.api.requests

import serialization.JsonClass

/**
 * The property is snake_case so its name matches the JSON key "time_zone" with no renaming.
 */
@JsonClass(generateAdapter = true)
data class SettingsRequest(
    val time_zone: String
)
