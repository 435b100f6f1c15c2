/*
 * Holds one token string that Moshi reads and writes as JSON.
 */
package com.zenvonor.hr.api.authentication

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tkn(
    val token: String
)
