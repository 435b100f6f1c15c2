/*
 * Carries a required completed count and an optional current value string.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitiativeRequest(
        val completed: Int,
        val current_value: String? = null,
)
