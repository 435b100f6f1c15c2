/*
 * Lists the two key result kinds, read from the JSON strings "completion" and "range".
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.Json

enum class KeyResultType {
    @Json(name = "completion") COMPLETION,
    @Json(name = "range") RANGE
}
