/*
 * Gives the two goal visibility values lowercase JSON names for Moshi.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.Json

enum class GoalVisibility {
    @Json(name = "public")PUBLIC,
    @Json(name = "private")PRIVATE
}
