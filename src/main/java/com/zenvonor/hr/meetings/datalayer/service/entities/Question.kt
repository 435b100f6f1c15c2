/*
 * Holds a question's id and text plus its list of answers, which may be null.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Question(
    @Json(name = "id")
    val id: String,
    @Json(name = "question")
    val question: String,
    @Json(name = "answers")
    val questionAnswers: List<QuestionAnswer>?
)
