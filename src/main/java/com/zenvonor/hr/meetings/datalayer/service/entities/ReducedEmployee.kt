/*
 * Holds an employee's id, full name and image from the JSON keys id, full_name and image; only id
 * is non-null.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReducedEmployee(
        @Json(name = "id")
        val id: String,
        @Json(name = "full_name")
        val fullName: String?,
        @Json(name = "image")
        val image: String?,
)
