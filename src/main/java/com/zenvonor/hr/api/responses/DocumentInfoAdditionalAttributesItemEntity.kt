/*
 * Carries one additional attribute of a document as parsed from JSON and turns it into
 * DocumentInfoAdditionalAttributesItemModel, converting each nested option through its own map().
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentInfoAdditionalAttributesItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentInfoAdditionalAttributesItemEntity(
    val label: String? = null,
    val type: String? = null,
    val key: String? = null,
    val options: List<DocumentInfoOptionsItemEntity> = emptyList()
) : MappedResponse<DocumentInfoAdditionalAttributesItemModel> {
    override fun map() = DocumentInfoAdditionalAttributesItemModel(
        label,
        type,
        key,
        options.map { it.map() }
    )
}
