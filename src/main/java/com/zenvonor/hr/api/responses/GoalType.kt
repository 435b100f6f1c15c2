/*
 * Goal categories, read and written as lowercase JSON strings through their @Json names.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.Json

enum class GoalType {
    @Json(name = "team") TEAM,
    @Json(name = "company") COMPANY,
    @Json(name = "personal") PERSONAL
}
