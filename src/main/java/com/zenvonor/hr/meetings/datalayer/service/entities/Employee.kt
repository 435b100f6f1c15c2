/*
 * Models an employee with a required id and full name and an optional image string read from JSON.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Employee(
    @Json(name = "id")
    val id: String,
    @Json(name = "full_name")
    val fullName: String,
    @Json(name = "image")
    val image: String?
)
