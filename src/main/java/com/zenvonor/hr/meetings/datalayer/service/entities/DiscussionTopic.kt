/*
 * Holds one discussion section: a required title and description plus an optional list of
 * questions, mapped from snake_case JSON keys.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscussionTopic(
    @Json(name = "section_title")
    val sectionTitle: String,
    @Json(name = "section_description")
    val sectionDescription: String,
    @Json(name = "questions")
    val questions: List<Question>?
)
