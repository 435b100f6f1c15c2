/*
 * Moshi JSON model holding one title, with a generated adapter.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryModel(
    val title: String
)
