/*
 * Holds one account session record that Moshi reads and writes under the JSON keys tkn, user_id,
 * employee_id and last_update, where only tkn may be absent.
 */
package com.zenvonor.hr.model

import java.time.LocalDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountSessionModel(

    @Json(name = "tkn")
    val tkn: String? = null,

    @Json(name = "user_id")
    val user_id: String,

    @Json(name = "employee_id")
    val employee_id: String,

    @Json(name = "last_update")
    val last_update: LocalDateTime

)
