/*
 * Holds a document type key and value plus a free-text document_type_other, all nullable with no
 * defaults, and map() copies them unchanged into DocumentTypeExtendedModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentTypeExtendedModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentTypeExtendedEntity(
    val key: String?,
    val value: String?,
    val document_type_other: String?,
) : MappedResponse<DocumentTypeExtendedModel> {
    override fun map(): DocumentTypeExtendedModel {
        return DocumentTypeExtendedModel(
            key = key,
            value = value,
            document_type_other = document_type_other
        )
    }
}
