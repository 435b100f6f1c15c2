/*
 * Wraps a required DocumentUpdateCodeModel under the status key.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentUpdateStatusModel(
    val status: DocumentUpdateCodeModel,
)
