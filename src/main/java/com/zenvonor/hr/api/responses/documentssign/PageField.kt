/*
 * Holds one field placed on a signable document page, as Moshi reads it from JSON, with each
 * property bound to a snake_case key by @Json.
 */
package com.zenvonor.hr.api.responses.documentssign

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi code generation builds the adapter for this class. Only the last six properties are
 * nullable, so every other key must be present and non-null. Positions arrive as strings, while
 * width and height are integers.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PageField(
    @Json(name = "id") val id: Int,
    @Json(name = "type") val type: String,
    @Json(name = "sub_type") val subType: String,
    @Json(name = "status") val status: String,
    @Json(name = "name") val name: String,
    @Json(name = "employee_id") val employeeId: Int,
    @Json(name = "required") val required: Boolean,
    @Json(name = "position_left") val positionLeft: String,
    @Json(name = "position_top") val positionTop: String,
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int,
    @Json(name = "filled_date") val filledDate: String?,
    @Json(name = "filled_text") val filledText: String?,
    @Json(name = "filled_image_url") val filledImageUrl: String?,
    @Json(name = "placeholder") val placeholder: String?,
    @Json(name = "filled_date_formatted") val filledDateFormatted: String?,
    @Json(name = "size_option") val sizeOption: String?
)
