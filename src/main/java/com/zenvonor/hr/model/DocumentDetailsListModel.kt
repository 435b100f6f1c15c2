/*
 * Holds a page of document items and an optional next-page token.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentDetailsListModel(
    val documents: List<DocumentsItemModel> = emptyList(),
    val next_token: String? = null
)
