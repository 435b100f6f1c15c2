/*
 * Initiative kinds, read by Moshi from the JSON strings completion and range.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.Json

enum class InitiativeType {
    @Json(name = "completion")
    COMPLETION,
    @Json(name = "range")
    RANGE
}
