/*
 * Holds an answer's message, its Employee author and its created_at text, mapped to JSON by @Json.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionAnswer(
    @Json(name = "message")
    val message: String,
    @Json(name = "author")
    val author: Employee,
    @Json(name = "created_at")
    val date: String
)
