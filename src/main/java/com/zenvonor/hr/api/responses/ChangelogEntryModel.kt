/*
 * A text changelog entry tied to a workday, with its type, author and last update time.
 */
package com.zenvonor.hr.api.responses

import java.time.LocalDate
import java.time.LocalDateTime

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangelogEntryModel(
    val id: String,
    val text: String,
    val workday: LocalDate,
    val updated_at: LocalDateTime,
    val type: String,
    val author_id: String
) : ChangelogModel()
