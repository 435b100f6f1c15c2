/*
 * Holds an employee's id, full name, image and position as optional strings; each defaults to
 * null.
 */
package com.zenvonor.hr.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CustomEmployeeDetailModel(
    val id: String? = null,
    val full_name: String? = null,
    val image: String? = null,
    val position: String? = null
)
