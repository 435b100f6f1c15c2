/*
 * Holds an optional value and key read from JSON, both defaulting to null, and map() copies them
 * unchanged into DocumentInfoOptionsItemModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentInfoOptionsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentInfoOptionsItemEntity(
    val value: String? = null,
    val key: String? = null
) : MappedResponse<DocumentInfoOptionsItemModel> {
    override fun map() = DocumentInfoOptionsItemModel(
        value = this.value,
        key = this.key
    )
}
