/*
 * Holds a document list that may be absent or null; map() converts each item and turns a null list
 * into an empty one.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PendingDocListModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingDocListEntity(
    val documents: List<PendingDocListItemEntity>? = null,
): MappedResponse<PendingDocListModel> {
    override fun map(): PendingDocListModel = PendingDocListModel(
        documents?.map { it.map() } ?: emptyList()
    )
}
