/*
 * Holds one preview page: a numeric id and a url.
 */
package com.zenvonor.hr.api.responses.documentssign

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PreviewPage(
    val id: Int,
    val url: String
)
