/*
 * Holds who a document is shared with and converts it to DocumentSharedWithModel, mapping each
 * employee entity through its own map() while count and everyone pass through unchanged.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentSharedWithModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentSharedWithEntity(
    val count: Int? = null,
    val employees: List<CreatedByEntity> = emptyList(),
    val everyone: Boolean? = null,
) : MappedResponse<DocumentSharedWithModel> {
    override fun map(): DocumentSharedWithModel {
        return DocumentSharedWithModel(
            count = count,
            employees = employees.map { it.map() },
            everyone = everyone,
        )
    }
}
