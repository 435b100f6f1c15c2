/*
 * Holds one page of decoded tax documents plus a has_more flag, and maps the page by mapping each
 * document in order.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TaxDocumentsDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxDocumentsEntity(
    val tax_documents: List<TaxDocumentEntity>,
    val has_more: Boolean
): MappedResponse<TaxDocumentsDataModel> {
    override fun map() = TaxDocumentsDataModel(
        tax_documents = tax_documents.map { it.map() },
        has_more = has_more
    )
}
